/*
 * Binds a scrollable detail screen to a UserDataReviewViewModel stored as mTruckDetail. Of the
 * many views in the layout only the primary and secondary buttons and the scroll view become
 * fields, so all other content, its texts and icons, can be reached only through the bound
 * view-model. The getter returns the stored field; the setter is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.userdata.review.UserDataReviewViewModel;

public abstract class TruckDetailBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final NestedScrollView scrollView;

  @Bindable
  public UserDataReviewViewModel mTruckDetail;

  /**
   * Sixteen views arrive in layout order; the guidelines, three image views and eight text views
   * are not stored, leaving three fields.
   */
  public TruckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, Guideline endGuide,
      Guideline startGuide, AppCompatImageView iconView, AppCompatImageView imageView, AppCompatImageView truckSecondaryIcon,
      NestedScrollView scrollView, AppCompatTextView textView6, AppCompatTextView textView7,
      AppCompatTextView truckPrimaryText, AppCompatTextView truckSecondaryText,
      AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13,
      AppCompatTextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
  }

  public abstract void setTruckDetail(UserDataReviewViewModel truckDetail);

    /**
     * Returns mTruckDetail as stored, which is null until a value is set.
     */
    public UserDataReviewViewModel getTruckDetail() {
        return mTruckDetail;
    }
}
