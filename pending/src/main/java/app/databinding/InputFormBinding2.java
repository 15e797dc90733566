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

/**
 * Abstract binding for the truck data entry form. Each input field is exposed next to its own
 * TextInputLayout, so text is read from the field while layout-level state is set on the layout.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText plateField;

  @NonNull
  public final AppCompatEditText renavamField;

  @NonNull
  public final AppCompatEditText countyField;

  @NonNull
  public final AppCompatEditText axleField;

  @NonNull
  public final AppCompatEditText weightField;

  @NonNull
  public final AppCompatEditText nameField;

  @NonNull
  public final AppCompatEditText cpfCnpjField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout plateLayout;

  @NonNull
  public final TextInputLayout renavamLayout;

  @NonNull
  public final TextInputLayout countyLayout;

  @NonNull
  public final TextInputLayout axleLayout;

  @NonNull
  public final TextInputLayout weightLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout cpfCnpjLayout;

  /**
   * Presentation state, validation state and the view model are separate variables, so each can be
   * replaced on its own through the setters below.
   */
  @Bindable
  public TruckFormViewModel.TruckFormPresentation stateModel;

  @Bindable
  public TruckFormViewModel.ValidationState errorModel;

  @Bindable
  public TruckRegisterViewModel formViewModel;

  /**
   * Guidelines, the logo, title, subtitle and bottom text are accepted but not stored; code that
   * needs them has to find them from the root view.
   */
  public InputFormBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ProgressButton submitButton,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText plateField,
      @NonNull AppCompatEditText renavamField, @NonNull AppCompatEditText countyField,
      @NonNull AppCompatEditText axleField, @NonNull AppCompatEditText weightField,
      @NonNull AppCompatEditText nameField, @NonNull AppCompatEditText cpfCnpjField,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull AppCompatImageView logoView, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout plateLayout, @NonNull TextInputLayout renavamLayout,
      @NonNull TextInputLayout countyLayout, @NonNull TextInputLayout axleLayout,
      @NonNull TextInputLayout weightLayout, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout cpfCnpjLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView bottomText) {
    // super must run before any field is assigned; it receives the root and the observed field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.plateField = plateField;
    this.renavamField = renavamField;
    this.countyField = countyField;
    this.axleField = axleField;
    this.weightField = weightField;
    this.nameField = nameField;
    this.cpfCnpjField = cpfCnpjField;
    this.scrollView = scrollView;
    this.plateLayout = plateLayout;
    this.renavamLayout = renavamLayout;
    this.countyLayout = countyLayout;
    this.axleLayout = axleLayout;
    this.weightLayout = weightLayout;
    this.nameLayout = nameLayout;
    this.cpfCnpjLayout = cpfCnpjLayout;
  }

  /**
   * Every setter accepts null, so the concrete binding has to handle a missing model.
   */
  public abstract void setStateModel(@Nullable TruckFormViewModel.TruckFormPresentation stateModel);

  public abstract void setErrorModel(@Nullable TruckFormViewModel.ValidationState errorModel);

  public abstract void setFormViewModel(@Nullable TruckRegisterViewModel formViewModel);

}
