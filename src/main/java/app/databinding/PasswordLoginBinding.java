/*
 * Binds a password screen to a ChangePasswordViewModel exposed as the login state. It keeps a
 * progress button, a password field inside a custom PasswordTextInputLayout, a scroll container
 * and an error text. The getter returns the stored field, and a subclass supplies the setter.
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

import changepassword.ChangePasswordViewModel;

import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class PasswordLoginBinding extends ViewDataBinding {
  public final ProgressButton loginButton;

  public final ConstraintLayout rootLayout;

  public final EditText passwordField;

  public final NestedScrollView scrollView;

  public final PasswordTextInputLayout passwordLayout;

  public final TextView errorView;

  @Bindable
  public ChangePasswordViewModel mLoginState;

  /**
   * Here the start guideline precedes the end guideline in the argument list; neither is stored,
   * so only six views become fields.
   */
  public PasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton loginButton, ConstraintLayout rootLayout, EditText passwordField,
      Guideline startGuide, Guideline endGuide, NestedScrollView scrollView,
      PasswordTextInputLayout passwordLayout, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.rootLayout = rootLayout;
    this.passwordField = passwordField;
    this.scrollView = scrollView;
    this.passwordLayout = passwordLayout;
    this.errorView = errorView;
  }

  public abstract void setLoginState(ChangePasswordViewModel loginState);

  /**
   * Returns mLoginState as it was last stored, or null if no state has been set.
   */
  public ChangePasswordViewModel getLoginState() { return mLoginState; }
}
