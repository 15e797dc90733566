/*
 * Abstract base binding for an app bar holding a toolbar; screens that include it expose it as a
 * nested binding. Its title, icon, visibility and enabled flag are bindable variables with
 * abstract setters. Getters exist only for the icon and the title.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Boxed Boolean, so null is a third value distinct from false; the concrete binding decides how
   * null is treated.
   */
  @Bindable
  public 
Boolean mEnabled;

  @Bindable
  public 
Drawable mIcon;

  /**
   * Also a boxed Boolean: null is possible and is not the same as false.
   */
  @Bindable
  public 
Boolean mVisible;

  @Bindable
  public String mTitle;

  public ToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setIcon(Drawable icon);

  public abstract void setVisible(Boolean visible);

  public abstract void setTitle(String title);

  public Drawable getIcon() {
    return mIcon;
  }

  public String getTitle() {
    return mTitle;
  }
}
