/*
 * Serves as the base for bindings with one action button, an image and two texts. It keeps the
 * bindable home view model and the action button, and subclasses supply setViewModel to store the
 * model.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation2.DigitalAccountHomeViewModel;

public abstract class PaymentBindingBase extends ViewDataBinding {

    @Bindable
    public DigitalAccountHomeViewModel mViewModel;

    public final AppCompatButton actionButton;

    public PaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , AppCompatImageView videoView
        , AppCompatTextView subtitle
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setViewModel(DigitalAccountHomeViewModel ViewModel);
}
