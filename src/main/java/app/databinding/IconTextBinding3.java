/*
 * Holds an icon and title view bound to an ErrorViewModel item. getItem returns mItem directly,
 * and setItem is left to a subclass, which must write mItem for getItem to see it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.ErrorViewModel;

public abstract class IconTextBinding3 extends ViewDataBinding {
  public final AppCompatImageView icon;
  public final TextView title;
  @Bindable
  public ErrorViewModel mItem;

  public IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView icon
      , TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
  public abstract void setItem(ErrorViewModel Item);

  public ErrorViewModel getItem() {
    return mItem;
  }
}
