/*
 * Declares the typed view references and the two bindable variables, a view model and a form
 * state, for a form layout with a text input and a progress button. Concrete bindings implement
 * the two setters.
 */
package app.databinding;

import android.view.View;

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

public abstract class FormProgressBinding extends ViewDataBinding {

  // variables
  @Bindable
  public TruckRegisterViewModel formModel;
  @Bindable
  public PresentationForm formState;
  // fields
  public final ProgressButton submitButton;
  public final ConstraintLayout rootLayout;
  public final AppCompatEditText inputField;
  public final NestedScrollView scrollView;
  public final TextInputLayout inputLayout;
  public final AppCompatTextView titleText;

  /**
   * Stores the views a subclass found when mapping the layout; localFieldCount passes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public FormProgressBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout,
      AppCompatEditText inputField, Guideline guidelineLeft, Guideline guidelineRight,
      NestedScrollView scrollView, TextInputLayout inputLayout,
      AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);

    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
  }

  /**
   * formModel and formState are public, but writing them directly bypasses the rebind work an
   * implementing binding does in these setters, so callers should use the setters.
   */
  public abstract void setFormModel(
      @Nullable TruckRegisterViewModel formModel);

  public abstract void setFormState(
      @Nullable PresentationForm formState);
}
