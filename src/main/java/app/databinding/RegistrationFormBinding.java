/*
 * Abstract base binding for a long scrollable form with ten text inputs, each wrapped in its own
 * TextInputLayout, plus an error text and a progress submit button. Four bindable variables feed
 * it: a form presentation and a validation state from OcrTruckTrailerViewModel, a message string,
 * and a TruckTrailerViewModel. Each is set through an abstract setter that the concrete binding
 * implements. The constructor receives every view in the layout and hands the root and the
 * observable field count to ViewDataBinding. It keeps the inputs, their wrapping layouts, the
 * scroll view and the error text as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.freight.register.TruckTrailerViewModel;
import ocr.truck.OcrTruckTrailerViewModel;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final ConstraintLayout formLayout;

  /**
   * Each input has a separate TextInputLayout field paired by name, such as nameInput with
   * nameLayout. Error and hint display belongs to the TextInputLayout, while the typed text is
   * read from the input.
   */
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText documentInput;

  @NonNull
  public final AppCompatEditText birthInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText confirmPasswordInput;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatEditText cityInput;

  @NonNull
  public final AppCompatEditText stateInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout documentLayout;

  @NonNull
  public final TextInputLayout birthLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * These bindable fields have no m prefix. Assigning one directly bypasses its setter and runs no
   * code, so use setRegistrationState and the other setters when the concrete binding must see the
   * change.
   */
  @Bindable
  public OcrTruckTrailerViewModel.OcrTruckTrailerFormPresentation registrationState;

  @Bindable
  public String message;

  @Bindable
  public OcrTruckTrailerViewModel.FormValidationState registrationType;

  @Bindable
  public TruckTrailerViewModel registrationItem;

  /**
   * The 29 view arguments are matched by position. Ten AppCompatEditText, ten TextInputLayout and
   * three AppCompatTextView arguments share types, so an argument in the wrong slot still compiles
   * but fills the wrong field. The guidelines, logoImage, descriptionText and headerCard are not
   * stored.
   */
  public RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout formLayout, AppCompatEditText nameInput,
      AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText documentInput,
      AppCompatEditText birthInput, AppCompatEditText passwordInput,
      AppCompatEditText confirmPasswordInput, AppCompatEditText addressInput,
      AppCompatEditText cityInput, AppCompatEditText stateInput, Guideline horizontalGuideline,
      Guideline labelGuideline, AppCompatImageView logoImage, NestedScrollView scrollView,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextInputLayout documentLayout, TextInputLayout birthLayout, TextInputLayout passwordLayout,
      TextInputLayout confirmPasswordLayout, TextInputLayout addressLayout,
      TextInputLayout cityLayout, TextInputLayout stateLayout, AppCompatTextView descriptionText,
      AppCompatTextView headerCard, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.documentInput = documentInput;
    this.birthInput = birthInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.documentLayout = documentLayout;
    this.birthLayout = birthLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    // errorText comes from the last of the three AppCompatTextView arguments; the two before it
    // are not kept.
    this.errorText = errorText;
  }

  public abstract void setRegistrationState(
      OcrTruckTrailerViewModel.OcrTruckTrailerFormPresentation registrationState);

  public abstract void setMessage(String message);

  public abstract void setRegistrationType(
      OcrTruckTrailerViewModel.FormValidationState registrationType);

  /**
   * Abstract; the concrete binding decides how the TruckTrailerViewModel reaches the form views.
   */
  public abstract void setRegistrationItem(TruckTrailerViewModel registrationItem);
}
