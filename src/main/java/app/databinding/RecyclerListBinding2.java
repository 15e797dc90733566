/*
 * Keeps an action button, a RecyclerView and an empty-state text view from a list layout, plus one
 * bindable click listener whose setter is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  /**
   * Set through setClickListener, which accepts null, so an implementation applying it must handle
   * the listener being removed.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, RecyclerView recyclerView, TextView emptyView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
