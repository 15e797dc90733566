/*
 * Declares the base binding for an item layout with an icon and four text views for title, value,
 * creation date and expiry date. All five are kept as final public fields, and the binding
 * declares no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView createdAtView;

  public final AppCompatTextView expiredAtView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  /**
   * Each argument is stored under a shorter field name; for example, iconImageView becomes
   * iconView.
   */
  public VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImageView, AppCompatTextView createdTextView,
      AppCompatTextView expiredTextView, AppCompatTextView titleTextView,
      AppCompatTextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconImageView;
    this.createdAtView = createdTextView;
    this.expiredAtView = expiredTextView;
    this.titleView = titleTextView;
    this.valueView = valueTextView;
  }
}
