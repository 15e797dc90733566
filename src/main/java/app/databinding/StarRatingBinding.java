/*
 * Abstract base binding for a review form inside a linear layout. The form has a star rating view,
 * a comment input with a counter text, and a submit button. It is fed by one
 * MechanicalReviewViewModel through an abstract setter. The constructor keeps those five views and
 * passes the root and the observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.CustomStarRating;

import com.google.android.material.textfield.TextInputLayout;

import app.mechanical.MechanicalReviewViewModel;

public abstract class StarRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CustomStarRating starRating;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView counterText;

  @Bindable
  public MechanicalReviewViewModel mRatingState;

  /**
   * The guidelines, the TextInputLayout, inputCard and cardSpacer are not stored. Of the
   * AppCompatTextView arguments, only counterText, the first one, is kept.
   */
  public StarRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, CustomStarRating starRating, AppCompatEditText commentInput,
      Guideline bottomGuideline, Guideline topGuideline, LinearLayout container,
      TextInputLayout inputLayout, AppCompatTextView counterText, AppCompatTextView inputCard,
      View cardSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.starRating = starRating;
    this.commentInput = commentInput;
    this.container = container;
    this.counterText = counterText;
  }

  public abstract void setRatingState(MechanicalReviewViewModel ratingState);
}
