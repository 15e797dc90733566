/*
 * Abstract binding for the payment number form. It holds the submit button, the content layout,
 * the number input and its layout, the error text and the included toolbar binding. It also holds
 * the two bindable variables that PaymentNumberBindingImpl reads.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ToolbarBinding3;
import app.freight.paymentnumber.PaymentNumberViewModel;
import app.presentation.model.PresentationForm;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

abstract public class PaymentNumberBinding extends ViewDataBinding {
  public final ProgressButton submitButton;
  public final ConstraintLayout contentLayout;
  public final AppCompatEditText numberInput;
  public final TextInputLayout numberInputLayout;
  public final AppCompatTextView errorText;
  /**
   * The view model whose register control receives submit calls from PaymentNumberBindingImpl's
   * click handler.
   */
  @Bindable
  public PaymentNumberViewModel viewModel;
  /**
   * Form state that supplies the number text, the field error, the error text visibility and the
   * button alpha. The text watcher writes typed text back into it.
   */
  @Bindable
  public PresentationForm uiState;
  public final ToolbarBinding3 toolbarBinding;

  public PaymentNumberBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, ProgressButton submitButton,
                              ConstraintLayout contentLayout, AppCompatEditText numberInput, Guideline guidelineLeft, Guideline guidelineRight,
                              NestedScrollView scroll, TextInputLayout numberInputLayout, AppCompatTextView errorText,
                              ToolbarBinding3 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.numberInput = numberInput;
    this.numberInputLayout = numberInputLayout;
    this.errorText = errorText;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Implemented by PaymentNumberBindingImpl, which flags the change and requests a rebind.
   */
  public abstract void setViewModel(PaymentNumberViewModel mViewModel);

  public abstract void setUiState(PresentationForm mUiState);
}
