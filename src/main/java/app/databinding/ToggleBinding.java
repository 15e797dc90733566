/*
 * Holds only a bindable label and enabled flag for a toggle layout, with direct getters and
 * abstract setters; no child views are kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
  @Bindable
  public String mLabel;

  /**
   * Boxed Boolean, so getEnabled may return null.
   */
  @Bindable
  public Boolean mEnabled;

  public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getLabel() {
    return mLabel;
  }

  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
