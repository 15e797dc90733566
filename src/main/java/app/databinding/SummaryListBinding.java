/*
 * Base binding for a scrolling summary page with a progress button and an included spinner form.
 * It holds a PresentationValidButton, a list of labels and a UserDataReviewViewModel as bindable
 * values, and each has a plain getter and an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import app.presentation.model.PresentationValidButton;
import app.userdata.review.UserDataReviewViewModel;

import java.util.List;

public abstract class SummaryListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpinnerFormBinding footerBinding;

  @Bindable
  public PresentationValidButton mSummary;

  @Bindable
  public List<String> mLabels;

  @Bindable
  public UserDataReviewViewModel mDetails;

  /**
   * Takes the same view arguments as the other spinner form page: the two guidelines are accepted
   * without being stored.
   */
  public SummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButton, ConstraintLayout rootLayout, Guideline firstGuideline,
      Guideline secondGuideline, NestedScrollView scrollView, SpinnerFormBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.footerBinding = footerBinding;
  }

  /**
   * Returns the field as it is, null until a value is assigned; the getters for labels and details
   * work the same way.
   */
  public PresentationValidButton getSummary() {
    return mSummary;
  }

  public abstract void setSummary(@Nullable PresentationValidButton summary);

  public List<String> getLabels() {
    return mLabels;
  }

  public abstract void setLabels(@Nullable List<String> labels);

  public UserDataReviewViewModel getDetails() {
    return mDetails;
  }

  public abstract void setDetails(@Nullable UserDataReviewViewModel details);
}
