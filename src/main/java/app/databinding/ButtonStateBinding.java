/*
 * Abstract data-binding base for a layout with one AppCompatButton. It holds a bindable label
 * string and enabled flag, and a concrete subclass implements the abstract setters that assign
 * them and apply them to the button.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonStateBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  @Bindable
  public String mLabel;

  @Bindable
  public Boolean mEnabled;

  public ButtonStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setLabel(String label);

  public abstract void setEnabled(Boolean enabled);
}
