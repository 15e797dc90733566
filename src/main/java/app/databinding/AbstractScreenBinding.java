/*
 * Abstract ViewDataBinding for a screen that exposes its confirm button and icon view as public
 * final fields; the constructor passes the binding component, root view and local field count to
 * ViewDataBinding and assigns those two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScreenBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatImageView iconView;

  public AbstractScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView iconView,
      AppCompatImageView secondaryIconView, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconView = iconView;
  }
}
