/*
 * Abstract binding for a single-input form step. It holds final references to the submit button,
 * root layout, input field with its TextInputLayout, scroll view, step line and error text. Two
 * bindable variables, the form state and a WaitListViewModel, are read through plain getters, and
 * setting them is left to subclasses, which decide how a change reaches the views.
 */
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

public abstract class InputFormBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText inputField;

  public final NestedScrollView scrollView;

  public final ProgressStepLineView stepLine;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView errorText;

  @Bindable
  public PresentationForm mFormState;

  @Bindable
  public WaitListViewModel mViewModel;

  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, AppCompatEditText inputField,
      NestedScrollView scrollView, ProgressStepLineView stepLine, TextInputLayout inputLayout,
      AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.scrollView = scrollView;
    this.stepLine = stepLine;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }

  public PresentationForm getFormState() {
    return mFormState;
  }

  public WaitListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFormState(PresentationForm formState);

  public abstract void setViewModel(WaitListViewModel viewModel);
}
