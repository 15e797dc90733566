/*
 * Base binding for a scrolling details page with one action button. It holds a
 * UserDataReviewViewModel as its bindable details, and a concrete subclass implements setDetails.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.userdata.review.UserDataReviewViewModel;

public abstract class DetailsButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public UserDataReviewViewModel mDetails;

  /**
   * Of the many view arguments, which are taken in layout order, only the action button and the
   * scroll view are stored as fields.
   */
  public DetailsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Guideline firstGuideline, Guideline secondGuideline,
      AppCompatImageView iconView, AppCompatImageView imageView, AppCompatImageView imageView2,
      AppCompatImageView imageView3, NestedScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView dateLabel, AppCompatTextView dateText,
      AppCompatTextView creationLabel, AppCompatTextView creationText,
      AppCompatTextView updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.scrollView = scrollView;
  }

  public abstract void setDetails(@Nullable UserDataReviewViewModel details);

    /**
     * Returns mDetails directly, so it is null until a value is assigned.
     */
    public UserDataReviewViewModel getDetails() {
        return mDetails;
    }
}
