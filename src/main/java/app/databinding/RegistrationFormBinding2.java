/*
 * Abstract binding for a long personal-data form with ten text inputs, each paired with a
 * TextInputLayout, plus a submit progress button, an error text and a scroll view. Its three
 * bindable variables come from two view models: a UserDataReviewViewModel and two nested
 * DriverFormViewModel types, FormState and OcrFormPresentation. Subclasses implement the three
 * setters, and the getters return the m-prefixed fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ocr.form.DriverFormViewModel;
import app.userdata.review.UserDataReviewViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding2 extends ViewDataBinding {
  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText documentInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText zipInput;

  @NonNull
  public final AppCompatEditText streetInput;

  @NonNull
  public final AppCompatEditText numberInput;

  @NonNull
  public final AppCompatEditText complementInput;

  @NonNull
  public final AppCompatEditText neighborhoodInput;

  @NonNull
  public final AppCompatEditText cityInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout documentLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final TextInputLayout complementLayout;

  @NonNull
  public final TextInputLayout neighborhoodLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * The field names do not follow the types: mRouteState holds a UserDataReviewViewModel,
   * mContactState a FormState and mAddressState an OcrFormPresentation.
   */
  @Bindable
  public UserDataReviewViewModel mRouteState;

  @Bindable
  public DriverFormViewModel.FormState mContactState;

  @Bindable
  public DriverFormViewModel.OcrFormPresentation mAddressState;

  /**
   * Inputs and layouts arrive in alphabetical order, starting with city, but the fields are
   * assigned in form order, starting with name. Each field is matched to its parameter by name.
   * All inputs share one type, so a swapped parameter would compile and put the wrong view in a
   * field. Guidelines, icons and labels are accepted but not kept.
   */
  public RegistrationFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout container, AppCompatEditText cityInput,
      AppCompatEditText complementInput, AppCompatEditText documentInput, AppCompatEditText emailInput,
      AppCompatEditText nameInput, AppCompatEditText neighborhoodInput, AppCompatEditText numberInput,
      AppCompatEditText phoneInput, AppCompatEditText streetInput, AppCompatEditText zipInput,
      Guideline guidelineEnd, Guideline guidelineEnd2, AppCompatImageView icCity,
      AppCompatImageView icPerson, AppCompatImageView icPhoneOk, AppCompatImageView icPhoneWarning,
      NestedScrollView scrollView, TextInputLayout cityLayout, TextInputLayout complementLayout,
      TextInputLayout documentLayout, TextInputLayout emailLayout, TextInputLayout nameLayout,
      TextInputLayout neighborhoodLayout, TextInputLayout numberLayout, TextInputLayout phoneLayout,
      TextInputLayout streetLayout, TextInputLayout zipLayout, AppCompatTextView errorText,
      AppCompatTextView label, AppCompatTextView labelCity, AppCompatTextView labelComplement,
      AppCompatTextView labelEmail, AppCompatTextView labelNeighborhood, AppCompatTextView labelNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    // The order here differs from the parameter order on purpose, so check the parameter name
    // rather than its position when adding an input.
    this.nameInput = nameInput;
    this.documentInput = documentInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.zipInput = zipInput;
    this.streetInput = streetInput;
    this.numberInput = numberInput;
    this.complementInput = complementInput;
    this.neighborhoodInput = neighborhoodInput;
    this.cityInput = cityInput;
    this.scrollView = scrollView;
    // The layouts follow the same by-name matching as the inputs above. Each layout pairs with the
    // input of the same prefix.
    this.nameLayout = nameLayout;
    this.documentLayout = documentLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.zipLayout = zipLayout;
    this.streetLayout = streetLayout;
    this.numberLayout = numberLayout;
    this.complementLayout = complementLayout;
    this.neighborhoodLayout = neighborhoodLayout;
    this.cityLayout = cityLayout;
    // Of the text views passed in, errorText is the only one kept. The label texts are not stored.
    this.errorText = errorText;
  }

  public abstract void setRouteState(@Nullable UserDataReviewViewModel routeState);

  public abstract void setContactState(@Nullable DriverFormViewModel.FormState contactState);

  public abstract void setAddressState(@Nullable DriverFormViewModel.OcrFormPresentation addressState);

  public UserDataReviewViewModel getRouteState() {
    return mRouteState;
  }

  public DriverFormViewModel.FormState getContactState() {
    return mContactState;
  }

  public DriverFormViewModel.OcrFormPresentation getAddressState() {
    return mAddressState;
  }
}
