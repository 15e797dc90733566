/*
 * Abstract holder for an account form. The constructor keeps six views: root, email input, submit
 * button, scroll view, input layout and title. Two @Bindable fields hold a review view model and a
 * form error state. Subclasses implement the setters, and the getters here return the fields as
 * they stand, which is null until something assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.userdata.review.UserDataReviewViewModel;
import app.presentation.model.PresentationForm;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatEditText emailInput;

  public final ProgressButton submitButton;

  public final NestedScrollView scrollView;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView titleText;

  /**
   * Read by getFormData. Nothing in this class writes it, so it stays null until a subclass setter
   * or a direct assignment fills it.
   */
  @Bindable
  public UserDataReviewViewModel mFormData;

  /**
   * Returned by getErrorState, with the same null default as mFormData.
   */
  @Bindable
  public PresentationForm mErrorState;

  public AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatEditText emailInput, ProgressButton submitButton,
      NestedScrollView scrollView, TextInputLayout inputLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
  }

  public UserDataReviewViewModel getFormData() {
    return mFormData;
  }

  public PresentationForm getErrorState() {
    return mErrorState;
  }

  public abstract void setFormData(UserDataReviewViewModel formData);

  public abstract void setErrorState(PresentationForm errorState);
}
