/*
 * Abstract binding for a password form: a submit progress button, a password input and its layout,
 * and hint and strength texts in a scroll view. Its two bindable values are a
 * TruckRegisterViewModel and a PresentationForm. The public fields weightModel and weight have no
 * getters here, so callers read them directly, and subclasses write them through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordFormBinding5 extends ViewDataBinding {
  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView strengthText;

  @Bindable
  public TruckRegisterViewModel weightModel;

  @Bindable
  public PresentationForm weight;

  /**
   * The two guidelines are accepted but not kept.
   */
  public PasswordFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout container, AppCompatEditText passwordInput,
      Guideline guidelineEnd, Guideline guidelineStart, NestedScrollView scrollView,
      TextInputLayout passwordLayout, TextView hintText, AppCompatTextView strengthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.passwordLayout = passwordLayout;
    this.hintText = hintText;
    this.strengthText = strengthText;
  }

  /**
   * The parameter is named passwordPolicy while the setter and field are named weightModel. Search
   * for both names when tracing this value.
   */
  public abstract void setWeightModel(@Nullable TruckRegisterViewModel passwordPolicy);

  /**
   * Likewise, the parameter is named passwordStrength while the setter and field are named weight.
   */
  public abstract void setWeight(@Nullable PresentationForm passwordStrength);
}
