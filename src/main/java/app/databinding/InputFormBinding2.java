/*
 * Abstract holder for a truck registration form with seven text fields, their seven input layouts,
 * a submit button and a scroll view, plus three bindable models for form state, validation errors
 * and the view model. A subclass supplies the setters, and the getters return whatever is stored
 * in the m-prefixed fields. The constructor assigns views by position, so the argument order the
 * subclass uses decides which view each field holds.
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

import app.registration.TruckRegisterViewModel;
import app.brirelio.TruckFormViewModel;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding2 extends ViewDataBinding {

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText truckPlateField;

  @NonNull
  public final AppCompatEditText renavamField;

  @NonNull
  public final AppCompatEditText countyCodeField;

  @NonNull
  public final AppCompatEditText axleCountField;

  @NonNull
  public final AppCompatEditText weightField;

  @NonNull
  public final AppCompatEditText truckBrandField;

  @NonNull
  public final AppCompatEditText renavamStateField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout truckPlateLayout;

  @NonNull
  public final TextInputLayout renavamLayout;

  @NonNull
  public final TextInputLayout countyCodeLayout;

  @NonNull
  public final TextInputLayout axleCountLayout;

  @NonNull
  public final TextInputLayout weightLayout;

  @NonNull
  public final TextInputLayout truckBrandLayout;

  @NonNull
  public final TextInputLayout renavamStateLayout;

  @Bindable
  public TruckFormViewModel.OcrTruckFormPresentation mStateModel;

  @Bindable
  public TruckFormViewModel.ValidationState mErrorModel;

  @Bindable
  public TruckRegisterViewModel mFormViewModel;

  /**
   * Parameter names do not match field names: nameField becomes truckBrandField, cpfCnpjField
   * becomes renavamStateField, and nameLayout and cpfCnpjLayout fill truckBrandLayout and
   * renavamStateLayout. The guidelines, the logo view and the three text views are accepted but
   * not stored. Go by position when the layout changes.
   */
  public InputFormBinding2(@Nullable Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton submitButton,
      ConstraintLayout rootLayout, AppCompatEditText plateField,
      AppCompatEditText renavamField, AppCompatEditText countyField,
      AppCompatEditText axleField, AppCompatEditText weightField,
      AppCompatEditText nameField, AppCompatEditText cpfCnpjField,
      Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatImageView logoView, NestedScrollView scrollView,
      TextInputLayout plateLayout, TextInputLayout renavamLayout,
      TextInputLayout countyLayout, TextInputLayout axleLayout,
      TextInputLayout weightLayout, TextInputLayout nameLayout,
      TextInputLayout cpfCnpjLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.truckPlateField = plateField;
    this.renavamField = renavamField;
    this.countyCodeField = countyField;
    this.axleCountField = axleField;
    this.weightField = weightField;
    this.truckBrandField = nameField;
    this.renavamStateField = cpfCnpjField;
    this.scrollView = scrollView;
    this.truckPlateLayout = plateLayout;
    this.renavamLayout = renavamLayout;
    this.countyCodeLayout = countyLayout;
    this.axleCountLayout = axleLayout;
    this.weightLayout = weightLayout;
    this.truckBrandLayout = nameLayout;
    this.renavamStateLayout = cpfCnpjLayout;
  }

  public abstract void setStateModel(@Nullable TruckFormViewModel.OcrTruckFormPresentation stateModel);

  public abstract void setErrorModel(@Nullable TruckFormViewModel.ValidationState errorModel);

  public abstract void setFormViewModel(@Nullable TruckRegisterViewModel formViewModel);

  /**
   * Returns null until a value has been stored in the field.
   */
  @Nullable
  public TruckFormViewModel.OcrTruckFormPresentation getStateModel() { return mStateModel; }

  @Nullable
  public TruckFormViewModel.ValidationState getErrorModel() { return mErrorModel; }

  @Nullable
  public TruckRegisterViewModel getFormViewModel() { return mFormViewModel; }

}
