/*
 * Abstract binding that exposes three views, an icon, a title text and a description text, as
 * final fields that the constructor sets once for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
