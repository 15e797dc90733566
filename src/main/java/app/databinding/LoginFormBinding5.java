/*
 * Abstract binding for a login-style form with a progress button, an email field, a password input
 * layout and an error text inside a scroll view. It has two bindable variables, a
 * ForgotPasswordViewModel form and a CpfPresentation state. Subclasses implement the two setters,
 * and getForm and getState return the public fields mForm and mState as they stand.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.auth.password.ForgotPasswordViewModel.CpfPresentation;
import app.forgotpassword.ForgotPasswordViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding5 extends ViewDataBinding {
  @NonNull
  public final ProgressButton loginButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView errorText;

  @Bindable
  public ForgotPasswordViewModel mForm;

  @Bindable
  public CpfPresentation mState;

  /**
   * The two guidelines are accepted but not kept. The remaining views are stored in the same order
   * as the parameters.
   */
  public LoginFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton loginButton, ConstraintLayout container, EditText emailField,
      Guideline guidelineEnd, Guideline guidelineStart, NestedScrollView scrollView,
      TextInputLayout passwordLayout, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.container = container;
    this.emailField = emailField;
    this.scrollView = scrollView;
    this.passwordLayout = passwordLayout;
    this.errorText = errorText;
  }

  public abstract void setForm(@Nullable ForgotPasswordViewModel form);

  public ForgotPasswordViewModel getForm() { return mForm; }

  public CpfPresentation getState() { return mState; }

  public abstract void setState(@Nullable CpfPresentation state);
}
