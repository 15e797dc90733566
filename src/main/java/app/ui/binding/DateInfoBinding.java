/*
 * Declares the base binding for a layout with two text views. Only the second constructor argument
 * is kept, as textView; the first is not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DateInfoBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  public DateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = secondTextView;
  }
}
