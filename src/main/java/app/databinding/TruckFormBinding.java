/*
 * Binds a scrollable one-field form to a PresentationForm validation state and a
 * UserDataReviewViewModel. It exposes the root layout, the edit text with its TextInputLayout, a
 * progress submit button and an error text. Unlike the extended form variant, it has no title or
 * subtitle fields and takes no guidelines. Getters return the stored fields; setters are abstract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.userdata.review.UserDataReviewViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TruckFormBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatEditText inputField;

  public final ProgressButton submitButton;

  public final NestedScrollView scrollView;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView errorView;

  /**
   * Holds the last validation state handed in; the getter returns it unchanged and may return
   * null.
   */
  @Bindable
  public PresentationForm mValidationState;

  @Bindable
  public UserDataReviewViewModel mTruckDetail;

  /**
   * Arguments start with the root layout, and all six are kept as fields.
   */
  public TruckFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatEditText inputField, ProgressButton submitButton,
      NestedScrollView scrollView, TextInputLayout inputLayout, AppCompatTextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.errorView = errorView;
  }

  public PresentationForm getValidationState() {
    return mValidationState;
  }

  public UserDataReviewViewModel getTruckDetail() {
    return mTruckDetail;
  }

  public abstract void setValidationState(PresentationForm validationState);

  public abstract void setTruckDetail(UserDataReviewViewModel truckDetail);
}
