/*
 * Abstract data-binding holder for the create-password form. It keeps the submit button, both
 * password inputs and their layouts, the scroll view, the root layout and the title, description
 * and error texts. It has two bindable variables, a Presentation state and a
 * CreatePasswordViewModel, which subclasses set and the getters read back.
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

import app.createpassword.CreatePasswordViewModel;

import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class CreatePasswordBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText passwordInput;

  public final AppCompatEditText confirmInput;

  public final NestedScrollView scrollView;

  public final PasswordTextInputLayout passwordLayout;

  public final PasswordTextInputLayout confirmLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView errorText;

  /**
   * The screen state is held apart from the view model and is set through its own setter,
   * setViewModelState.
   */
  @Bindable
  public CreatePasswordViewModel.Presentation mViewModelState;

  @Bindable
  public CreatePasswordViewModel mViewModel;

  /**
   * The guidelines and the requirements, confirm and password texts are passed in but not kept, so
   * no field of this binding reaches them.
   */
  public CreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, AppCompatEditText passwordInput,
      AppCompatEditText confirmInput, Guideline guidelineLeft, Guideline guidelineRight,
      NestedScrollView scrollView, PasswordTextInputLayout passwordLayout,
      PasswordTextInputLayout confirmLayout, AppCompatTextView requirementsText,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatTextView errorText, AppCompatTextView confirmText, AppCompatTextView passwordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.scrollView = scrollView;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
  }

  /**
   * Both setters are abstract. The getters return only mViewModelState and mViewModel, so an
   * implementation has to store into those fields for the getters to return the set values.
   */
  public abstract void setViewModelState(CreatePasswordViewModel.Presentation viewModelState);

  public abstract void setViewModel(CreatePasswordViewModel viewModel);

  public CreatePasswordViewModel.Presentation getViewModelState() { return mViewModelState; }

  public CreatePasswordViewModel getViewModel() { return mViewModel; }
}
