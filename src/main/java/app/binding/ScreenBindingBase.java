/*
 * Declares a screen binding that holds three included sub-bindings, an error card and two Lottie
 * button states, together with a bindable home view model and home state. Subclasses supply
 * setters for both variables. The included bindings are final and assigned once in the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonCardBinding;
import app.navigation2.DigitalAccountHomeViewModel;

public abstract class ScreenBindingBase extends ViewDataBinding {

    @Bindable
    public DigitalAccountHomeViewModel mViewModel;
    @Bindable
    public DigitalAccountHomeViewModel.HomeState mEventHandler;

    public final ButtonCardBinding errorStateView;
    public final LottieButtonBinding firstStateView;
    public final LottieButtonBinding secondStateView;

    public ScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonCardBinding errorStateView
        , LottieButtonBinding firstStateView
        , LottieButtonBinding secondStateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorStateView = errorStateView;
        this.firstStateView = firstStateView;
        this.secondStateView = secondStateView;
    }
    public abstract void setEventHandler(DigitalAccountHomeViewModel.HomeState EventHandler);
    public abstract void setViewModel(DigitalAccountHomeViewModel ViewModel);
}
