/*
 * Abstract data-binding base for a scrolling form with one text input, its TextInputLayout, an
 * error label and a ProgressButton submit control. It holds a UserDataReviewViewModel and a
 * PresentationForm as bindable variables and exposes plain getters for both. A concrete subclass
 * implements the setters that assign them.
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
import app.userdata.review.UserDataReviewViewModel;

public abstract class ProgressFormBinding3 extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout formContainer;

  public final AppCompatEditText inputField;

  public final NestedScrollView formScroll;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView errorText;

  @Bindable
  public UserDataReviewViewModel mFormState;

  @Bindable
  public PresentationForm mFormOptions;

  /**
   * Both Guideline arguments are accepted to match the layout's views but are not kept as fields,
   * so they are reachable only through the root view.
   */
  public ProgressFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout formContainer,
      AppCompatEditText inputField, Guideline guideline, Guideline guideline2,
      NestedScrollView formScroll, TextInputLayout inputLayout, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.inputField = inputField;
    this.formScroll = formScroll;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }

  /**
   * The getters return whatever the public field currently holds, which is null if nothing has
   * been assigned yet.
   */
  public UserDataReviewViewModel getFormState() {
    return mFormState;
  }

  public PresentationForm getFormOptions() {
    return mFormOptions;
  }

  public abstract void setFormState(UserDataReviewViewModel formState);

  public abstract void setFormOptions(PresentationForm formOptions);
}
