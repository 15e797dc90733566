/*
 * Abstract data-binding holder for a wait-list item. It keeps only the button and a bindable
 * WaitListViewModel, which the getter reads back.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.waitlist.WaitListViewModel;

public abstract class WaitListItemBinding extends ViewDataBinding {
  public final AppCompatButton button;

  @Bindable
  public WaitListViewModel mWaitItem;

  /**
   * The icon, title and description views are accepted as parameters but are not stored.
   */
  public WaitListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView ivIcon, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setWaitItem(WaitListViewModel waitItem);

  public WaitListViewModel getWaitItem() { return mWaitItem; }
}
