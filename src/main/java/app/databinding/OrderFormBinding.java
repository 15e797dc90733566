/*
 * Abstract binding base for a phone-number form. It keeps the submit button, the root layout, the
 * input field with its TextInputLayout, the title view and the nested toolbar binding. It also
 * holds two bindable variables, a PhoneNumberPresenter and a PhoneViewModel.Presentation.
 * Subclasses supply the two setters, and the getters return whatever mViewModel and mUiState
 * currently hold.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import alerts.PhoneNumberPresenter;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import com.google.android.material.textfield.TextInputLayout;
import onboarding.PhoneViewModel;

public abstract class OrderFormBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final EditText inputField;

  public final TextInputLayout inputLayout;

  public final TextView titleView;

  /**
   * Binding of the included toolbar layout, through which callers reach that layout's views and
   * variables.
   */
  public final ToolbarBinding3 contentBinding;

  @Bindable
  public PhoneNumberPresenter mViewModel;

  @Bindable
  public PhoneViewModel.Presentation mUiState;

  public OrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, EditText inputField,
      Guideline horizontalGuideline, Guideline verticalGuideline, NestedScrollView scrollViewLayout,
      TextInputLayout inputLayout, TextView titleView, ToolbarBinding3 contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.titleView = titleView;
    this.contentBinding = contentBinding;
  }

  public PhoneNumberPresenter getViewModel() {
    return mViewModel;
  }

  public PhoneViewModel.Presentation getUiState() {
    return mUiState;
  }

  public abstract void setViewModel(PhoneNumberPresenter viewModel);

  public abstract void setUiState(PhoneViewModel.Presentation uiState);
}
