/*
 * Holds the views of a login form and a bindable LoginViewModel whose setter a subclass
 * implements. The views are email and password inputs with their layouts, a progress button, a
 * toolbar and two text views. The constructor stores nine of the views it receives as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.bindings.LoginViewModel;

import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordFormBinding extends ViewDataBinding {
  public final ProgressButton button;
  public final ConstraintLayout root;
  public final EditText emailInput;
  public final EditText passwordInput;
  public final TextInputLayout emailLayout;
  public final PasswordTextInputLayout passwordLayout;
  public final Toolbar toolbar;
  public final TextView forgotText;
  public final TextView signupText;
  @Bindable
  public LoginViewModel mState;

  public PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appbar
      , ProgressButton button
      , ConstraintLayout root
      , EditText emailInput
      , EditText passwordInput
      , AppCompatImageView logoView
      , TextInputLayout emailLayout
      , PasswordTextInputLayout passwordLayout
      , Toolbar toolbar
      , TextView forgotText
      , TextView signupText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // This root field is the ConstraintLayout argument, separate from the _root view passed to
    // ViewDataBinding; the two names are easy to confuse.
    this.root = root;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.forgotText = forgotText;
    this.signupText = signupText;
  }
  public abstract void setState(LoginViewModel State);
}
