/*
 * Abstract data-binding base for a layout with an action button. It exposes the button as a final
 * field and holds a bindable click listener, whose setter each concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;

  @Bindable
  public View.OnClickListener mClickListener;

  public ClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatTextView labelText, AppCompatTextView occurrenceText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
