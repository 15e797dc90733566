/*
 * Exposes an icon and three text views (title, value and date) of a status item, plus one bindable
 * DialogViewModel. setItem is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class StatusItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final TextView valueView;

  public final TextView dateView;

  @Bindable
  public DialogViewModel mItem;

  public StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView iconView,
      TextView titleView, TextView valueView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.dateView = dateView;
  }

  public abstract void setItem(@Nullable DialogViewModel item);

  /**
   * A plain read with no rebind and no null check; it returns null until something assigns the
   * field.
   */
  public DialogViewModel getItem() {
    return mItem;
  }
}
