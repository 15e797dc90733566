/*
 * Holds a submit button, a title and a subtitle text view, plus one bindable DialogViewModel.
 * setModel is abstract and left to a concrete subclass, and getModel returns mModel, which is null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class ButtonTitleBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    /**
     * mModel is protected, so only subclasses and classes in this package can write it directly.
     */
    @Bindable
    protected DialogViewModel mModel;

    public DialogViewModel getModel() {
        return mModel;
    }

    public ButtonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(DialogViewModel model);

}
