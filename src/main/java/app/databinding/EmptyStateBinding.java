/*
 * Abstract base binding for the view_icon_button layout, made of an action button, an icon and a
 * message text. A static inflate helper builds it through ViewDataBinding. It declares no bindable
 * variables, and DEFAULT_STATE is a constant set to 0 in a static initializer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView messageView;

  static {
    DEFAULT_STATE = 0;
  }

  public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView iconView, AppCompatTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.messageView = messageView;
  }

  /** Inflates view_icon_button, whose binding this is. */
  public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil. When attachToRoot is true, the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, br.com.dalderia.R.layout.view_icon_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
