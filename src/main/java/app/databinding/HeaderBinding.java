/*
 * Abstract binding for a scrollable header screen with a confirm button and an icon. It keeps
 * those two views and the NestedScrollView as fields.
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

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The guidelines, loading image, subtitle and title are accepted but not stored, so a subclass
   * that needs them must hold its own references.
   */
  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, Guideline guidelineBottom, Guideline guidelineEnd,
      AppCompatImageView gifLoading, AppCompatImageView icon, NestedScrollView scrollView,
      AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.scrollView = scrollView;
  }
}
