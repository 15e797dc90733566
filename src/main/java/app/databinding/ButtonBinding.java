/*
 * Keeps references to a button, its ConstraintLayout container and a text label, along with a
 * bindable text and click listener. Both setters are abstract, so a subclass decides how the
 * values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  public final AppCompatButton button;
  public final ConstraintLayout container;
  public final TextView label;
  @Bindable
  public String mText;
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, then
   * stores the three views as given, with no null check.
   */
  public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton button
      , ConstraintLayout container
      , TextView label
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.label = label;
  }
  public abstract void setText(String Text);
  public abstract void setClickListener(View.OnClickListener ClickListener);
}
