/*
 * Abstract binding holder for a password form that keeps the button, root layout, two text fields,
 * their layouts and the scroll container as final fields. It declares two bindable variables, a
 * RegisterViewModel and a PasswordViewModel.Presentation. The concrete subclass implements both
 * setters, and no getters are provided.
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

import app.onboarding.RegisterViewModel;
import onboarding.PasswordViewModel;

import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class PasswordFormBinding6 extends ViewDataBinding {

    public final ProgressButton loginButton;
    public final ConstraintLayout rootLayout;
    public final EditText emailField;
    public final EditText passwordField;
    public final NestedScrollView scrollView;
    public final PasswordTextInputLayout emailLayout;
    public final PasswordTextInputLayout passwordLayout;


    /**
     * Typed as RegisterViewModel; setPasswordState is its abstract setter.
     */
    @Bindable public RegisterViewModel mPasswordState;

    /**
     * Typed as PasswordViewModel.Presentation; setPasswordListener is its abstract setter.
     */
    @Bindable public PasswordViewModel.Presentation mPasswordListener;

    /**
     * errorView and the two guidelines are accepted but not kept, so this class exposes no error
     * text field.
     */
    public PasswordFormBinding6(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton loginButton, ConstraintLayout rootLayout, EditText emailField, EditText passwordField, Guideline rightLayout, Guideline leftLayout, NestedScrollView scrollView, PasswordTextInputLayout emailLayout, PasswordTextInputLayout passwordLayout, TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.scrollView = scrollView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setPasswordState(RegisterViewModel PasswordState);

    public abstract void setPasswordListener(PasswordViewModel.Presentation PasswordListener);
}
