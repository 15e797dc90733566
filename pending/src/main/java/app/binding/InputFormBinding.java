package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.waitlist.WaitListViewModel;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a single-field form step. Both variables are set through the abstract setters
 * below.
 */
public abstract class InputFormBinding extends ViewDataBinding {
  public final ProgressButton btnValid;

  public final ConstraintLayout containerLayout;

  public final AppCompatEditText fieldForm;

  public final NestedScrollView nsForm;

  public final ProgressStepLineView stepLine;

  public final TextInputLayout textInputLayout;

  public final AppCompatTextView txtFormError;

  @Bindable
  public PresentationForm mFormState;

  @Bindable
  public WaitListViewModel mViewModel;

  /**
   * Unlike the sibling base bindings, every view passed in here is kept in a field.
   */
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnValid, ConstraintLayout containerLayout, AppCompatEditText fieldForm,
      NestedScrollView nsForm, ProgressStepLineView stepLine, TextInputLayout textInputLayout,
      AppCompatTextView txtFormError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValid = btnValid;
    this.containerLayout = containerLayout;
    this.fieldForm = fieldForm;
    this.nsForm = nsForm;
    this.stepLine = stepLine;
    this.textInputLayout = textInputLayout;
    this.txtFormError = txtFormError;
  }

  public abstract void setFormState(PresentationForm formState);

  public abstract void setViewModel(WaitListViewModel viewModel);
}
