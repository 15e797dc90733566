/*
 * Binds a scrollable single-input form to two values: a PresentationForm validation state and a
 * UserDataReviewViewModel stored as mTruckDetail. It exposes the submit progress button, the edit
 * text with its TextInputLayout, and the title, subtitle and error texts. Getters return the
 * stored fields, while the setters are abstract and left to a subclass.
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

import app.presentation.model.PresentationForm;
import app.userdata.review.UserDataReviewViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ExtendedFormBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText inputField;

  public final NestedScrollView scrollView;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView errorView;

  /**
   * Holds the last validation state handed to the binding; getValidationState returns it unchanged
   * and may return null.
   */
  @Bindable
  public PresentationForm mValidationState;

  @Bindable
  public UserDataReviewViewModel mTruckDetail;

  /**
   * Eleven views arrive in layout order; the two guidelines and textView4 are not stored, leaving
   * eight public view fields.
   */
  public ExtendedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, AppCompatEditText inputField,
      Guideline endGuide, Guideline startGuide, NestedScrollView scrollView,
      TextInputLayout inputLayout, AppCompatTextView textView4, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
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
