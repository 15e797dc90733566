/*
 * Base binding for a layout with two buttons, a divider and title and body texts. It keeps those
 * views as final fields for callers and holds two click listeners as bindable properties, leaving
 * setPrimaryClickListener and the binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @Bindable
  public View.OnClickListener mPrimaryClickListener;

  @Bindable
  public View.OnClickListener mSecondaryClickListener;

  /**
   * Only the two buttons, the divider and the title and body texts are stored as fields; the icon,
   * scroll and footer views are taken in this argument order without being kept.
   */
  public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, View divider,
      AppCompatImageView iconView, NestedScrollView scrollView, TextView titleText,
      TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);
}
