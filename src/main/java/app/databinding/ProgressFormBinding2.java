/*
 * Abstract data-binding base for a scrolling form with one text input, its TextInputLayout, an
 * error label and a ProgressButton submit control. It holds a TruckRegisterViewModel and a
 * PresentationForm as bindable variables. A concrete subclass implements the setters that assign
 * them. Only six views are kept as fields; the rest of the layout is reached through the root.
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

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

public abstract class ProgressFormBinding2 extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout formContainer;

  public final AppCompatEditText inputField;

  public final NestedScrollView formScroll;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView errorText;

  @Bindable
  public TruckRegisterViewModel mFormState;

  @Bindable
  public PresentationForm mFormOptions;

  /**
   * The two Guideline arguments are accepted to match the layout's views but are not stored, so
   * they are reachable only through the root view.
   */
  public ProgressFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout formContainer,
      AppCompatEditText inputField, Guideline guideline, Guideline guideline2,
      NestedScrollView formScroll, TextInputLayout inputLayout, AppCompatTextView errorText) {
    // _localFieldCount tells the ViewDataBinding base how many observable local fields the
    // concrete subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.inputField = inputField;
    this.formScroll = formScroll;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }

  public abstract void setFormState(TruckRegisterViewModel formState);

  public abstract void setFormOptions(PresentationForm formOptions);
}
