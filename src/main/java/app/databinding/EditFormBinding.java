/*
 * Abstract base binding for a scrollable form with one text input, a helper text and a progress
 * save button. It is driven by two bindable variables, a TruckRegisterViewModel and a
 * PresentationForm. The constructor hands the root to ViewDataBinding and stores six views. Both
 * setters are abstract, so the concrete binding decides how each variable reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView helperText;

  /**
   * Assigning this public field directly runs no code, so the concrete binding is not told of the
   * change. Use setFormState instead.
   */
  @Bindable
  public TruckRegisterViewModel formState;

  /**
   * Same rule as formState: go through setAddressForm rather than assigning the field, so the
   * concrete binding sees the new form.
   */
  @Bindable
  public PresentationForm addressForm;

  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton saveButton, ConstraintLayout formLayout, AppCompatEditText editInput,
      Guideline horizontalGuideline, Guideline labelGuideline, NestedScrollView scrollView,
      TextInputLayout inputLayout, AppCompatTextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.formLayout = formLayout;
    this.editInput = editInput;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.helperText = helperText;
  }

  public abstract void setAddressForm(PresentationForm addressForm);

  public abstract void setFormState(TruckRegisterViewModel formState);
}
