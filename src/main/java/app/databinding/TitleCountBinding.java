/*
 * Binds a row of a title text in a constraint layout to a title string and two boxed integers,
 * count and position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCountBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final TextView titleView;

  /**
   * Boxed Integer rather than int, so count and position can be null before their setters run.
   */
  @Bindable
  public Integer count;

  @Bindable
  public String title;

  @Bindable
  public Integer position;

  public TitleCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setPosition(Integer position);

  public abstract void setTitle(String title);

  public abstract void setCount(Integer count);
}
