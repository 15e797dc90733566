/*
 * Abstract binding base whose constructor forwards the component, the root and the local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBinding2 extends ViewDataBinding {
  public StatusTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
