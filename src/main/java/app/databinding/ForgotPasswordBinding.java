/*
 * Abstract binding base for the forgot-password screen: a fragment container plus an included
 * toolbar binding, with a ForgotPasswordViewModel slot whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.forgotpassword.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ToolbarBinding3 includedLayout;

    public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , ToolbarBinding3 includedLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.includedLayout = includedLayout;
    }
    public ForgotPasswordViewModel mViewModel;

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

    public ForgotPasswordViewModel getViewModel() { return mViewModel; }
}
