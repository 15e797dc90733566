/*
 * Holds the views of a two-field credentials form: email and password inputs in
 * PasswordTextInputLayout wrappers, a ProgressButton, the root ConstraintLayout and a
 * NestedScrollView. It also holds a bindable ChangePasswordViewModel. The constructor stores those
 * seven views; setFormState is abstract, and getFormState reads the field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import changepassword.ChangePasswordViewModel;

import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class PasswordFormBinding3 extends ViewDataBinding {
  public final ProgressButton loginButton;

  public final ConstraintLayout rootLayout;

  public final EditText emailInput;

  public final EditText passwordInput;

  public final NestedScrollView scrollView;

  public final PasswordTextInputLayout emailLayout;

  public final PasswordTextInputLayout passwordLayout;

  @Bindable
  public ChangePasswordViewModel mFormState;

  /**
   * Arguments are positional. emailInput and passwordInput are both EditTexts, and emailLayout and
   * passwordLayout are both PasswordTextInputLayouts, so swapping either pair compiles but binds
   * the wrong widgets.
   */
  public PasswordFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton loginButton, ConstraintLayout rootLayout, EditText emailInput,
      EditText passwordInput, Guideline guidelineLeft, Guideline guidelineRight,
      NestedScrollView scrollView, PasswordTextInputLayout emailLayout,
      PasswordTextInputLayout passwordLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setFormState(@Nullable ChangePasswordViewModel formState);

  public ChangePasswordViewModel getFormState() { return mFormState; }
}
