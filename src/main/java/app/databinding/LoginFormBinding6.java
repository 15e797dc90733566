/*
 * Abstract binding holder for a form with a progress button, email and password fields and their
 * layouts, an error text and a scroll container. It also holds two bindable variables: a
 * PasswordResetViewModel.Presentation form state and a ForgotPasswordViewModel presenter. The
 * concrete subclass implements both setters. The getters read the m-prefixed fields directly, so
 * they return null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.auth.password.PasswordResetViewModel;
import app.forgotpassword.ForgotPasswordViewModel;

import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class LoginFormBinding6 extends ViewDataBinding {

    public final ProgressButton loginButton;
    public final ConstraintLayout rootLayout;
    public final EditText emailField;
    public final EditText passwordField;
    public final NestedScrollView scrollView;
    public final PasswordTextInputLayout emailLayout;
    public final PasswordTextInputLayout passwordLayout;
    public final TextView errorView;


    /**
     * Form state variable; getFormState returns this field as is.
     */
    @Bindable public PasswordResetViewModel.Presentation mFormState;

    /**
     * Presenter variable; getLoginPresenter returns this field as is.
     */
    @Bindable public ForgotPasswordViewModel mLoginPresenter;

    /**
     * The two guidelines, rightLayout and leftLayout, are accepted but not stored. Every other
     * view goes into the field of the same name.
     */
    public LoginFormBinding6(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton loginButton, ConstraintLayout rootLayout, EditText emailField, EditText passwordField, Guideline rightLayout, Guideline leftLayout, NestedScrollView scrollView, PasswordTextInputLayout emailLayout, PasswordTextInputLayout passwordLayout, TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.scrollView = scrollView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.errorView = errorView;
    }

    /**
     * Abstract, so the subclass decides how the value reaches mFormState and the views.
     */
    public abstract void setFormState(PasswordResetViewModel.Presentation FormState);

    public PasswordResetViewModel.Presentation getFormState() { return mFormState; }

    public ForgotPasswordViewModel getLoginPresenter() { return mLoginPresenter; }

    public abstract void setLoginPresenter(ForgotPasswordViewModel LoginPresenter);
}
