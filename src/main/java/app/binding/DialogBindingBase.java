/*
 * Declares the shape of a dialog binding: a bindable home view model, the primary button and the
 * message text as final fields, and an abstract setViewModel that subclasses supply.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation2.DigitalAccountHomeViewModel;

public abstract class DialogBindingBase extends ViewDataBinding {

    @Bindable
    public DigitalAccountHomeViewModel mViewModel;

    public final AppCompatButton primaryButton;
    public final AppCompatTextView messageText;

    public DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton primaryButton
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , AppCompatTextView descriptionText
        , AppCompatTextView hintText
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
    }
    public abstract void setViewModel(DigitalAccountHomeViewModel ViewModel);

    /**
     * Returns the mViewModel field, which is null until a subclass stores a model there.
     */
    public DigitalAccountHomeViewModel getViewModel() { return mViewModel; }
}
