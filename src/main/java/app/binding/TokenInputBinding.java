/*
 * Abstract data-binding holder for the token input form. It keeps the submit button, the root
 * layout, the token input and its TextInputLayout, the scroll view and the error text.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.token.ui.FormPayingGasStationViewModel;
import app.token.ui.PayingGasStationViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the token input form. The bound view model and the state come from two different types:
 * FormPayingGasStationViewModel and PayingGasStationViewModel.Presentation.
 */
public abstract class TokenInputBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText tokenInput;

  public final NestedScrollView scrollView;

  public final TextInputLayout tokenLayout;

  public final AppCompatTextView errorText;

  /**
   * Neither bindable field has a getter, so the public fields are the only way to read the values
   * back.
   */
  @Bindable
  public FormPayingGasStationViewModel mViewModel;

  @Bindable
  public PayingGasStationViewModel.Presentation viewModelState;

  /**
   * The guidelines and the description and title texts are taken as parameters but are not stored.
   */
  public TokenInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, AppCompatEditText tokenInput,
      Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scrollView,
      TextInputLayout tokenLayout, AppCompatTextView errorText,
      AppCompatTextView descriptionText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.tokenInput = tokenInput;
    this.scrollView = scrollView;
    this.tokenLayout = tokenLayout;
    this.errorText = errorText;
  }

  /**
   * Both setters are abstract, and nothing in this class writes either bindable field, so the
   * implementation decides how each value is stored.
   */
  public abstract void setViewModelState(
      PayingGasStationViewModel.Presentation viewModelState);

  public abstract void setViewModel(FormPayingGasStationViewModel viewModel);
}
