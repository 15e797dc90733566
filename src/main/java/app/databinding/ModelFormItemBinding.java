/*
 * Describes an email-and-password form. It keeps the password input, both guidelines, the email
 * layout and three text views as final fields. It exposes seven bindable values: email and
 * password text, an error string for each, a loading flag, and submit and help click listeners.
 * Every setter is abstract and accepts null, so a concrete subclass decides how each value reaches
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ModelFormItemBinding extends ViewDataBinding {
  public final AppCompatEditText passwordInput;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final TextInputLayout emailLayout;

  public final AppCompatTextView submitButton;

  public final AppCompatTextView helpButton;

  public final AppCompatTextView hintText;

  /**
   * Unlike the other bindings here, these bindable fields have no m prefix, so they are read and
   * written under these exact names.
   */
  @Bindable
  public View.OnClickListener onSubmitClick;

  @Bindable
  public String emailError;

  @Bindable
  public String passwordError;

  /**
   * Boxed Boolean, so null is a third state beside true and false.
   */
  @Bindable
  public Boolean loading;

  @Bindable
  public String email;

  @Bindable
  public String password;

  @Bindable
  public View.OnClickListener onHelpClick;

  /**
   * Arguments are positional, and several share a type (two Guidelines, four AppCompatTextViews).
   * A wrong order still compiles and stores the wrong view.
   */
  public ModelFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText passwordInput, Guideline guidelineLeft, Guideline guidelineRight,
      TextInputLayout emailLayout, AppCompatTextView titleText, AppCompatTextView submitButton,
      AppCompatTextView helpButton, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.helpButton = helpButton;
    this.hintText = hintText;
  }

  public abstract void setOnSubmitClick(@Nullable View.OnClickListener onSubmitClick);

  public abstract void setEmailError(@Nullable String emailError);

  public abstract void setPasswordError(@Nullable String passwordError);

  public abstract void setEmail(@Nullable String email);

  public abstract void setOnHelpClick(@Nullable View.OnClickListener onHelpClick);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setPassword(@Nullable String password);
}
