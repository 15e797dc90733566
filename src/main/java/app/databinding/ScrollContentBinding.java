/*
 * Abstract base binding for a scrollable screen with a header image and an action button. It
 * declares no bindable variables and exposes only the button, the header image and the scroll view
 * as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The two AppCompatImageView arguments arrive back to back. headerImage is the second and
   * footerImage the first, and only headerImage is stored. The guidelines and both text views are
   * not kept.
   */
  public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Guideline buttonGuideline, Guideline imageGuideline,
      AppCompatImageView footerImage, AppCompatImageView headerImage, NestedScrollView scrollView,
      AppCompatTextView footerCard, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerImage = headerImage;
    this.scrollView = scrollView;
  }
}
