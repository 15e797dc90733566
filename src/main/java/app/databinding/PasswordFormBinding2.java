/*
 * Binds a scrollable password-entry form to a TruckRegisterViewModel and a PresentationForm held
 * in the non-prefixed fields uiState and formState. It exposes the progress submit button, the
 * edit text with its TextInputLayout and an error text; no getters are declared, so callers read
 * the public fields directly.
 */
package app.databinding;

import android.view.View;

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

public abstract class PasswordFormBinding2 extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText inputField;

  public final NestedScrollView scrollView;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView errorView;

  /**
   * The view-model and form state have no getters here; their only way in is through the abstract
   * setters below.
   */
  @Bindable
  public TruckRegisterViewModel uiState;

  @Bindable
  public PresentationForm formState;

  /**
   * The two guidelines are not kept, and the last argument, textView5, is stored as errorView.
   */
  public PasswordFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, AppCompatEditText inputField,
      Guideline endGuide, Guideline startGuide, NestedScrollView scrollView,
      TextInputLayout inputLayout, AppCompatTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.errorView = textView5;
  }

  /**
   * Both setters are abstract, so how each value reaches the views is left to a subclass.
   */
  public abstract void setFormState(PresentationForm formState);

  public abstract void setUiState(TruckRegisterViewModel uiState);
}
