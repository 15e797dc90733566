/*
 * Base binding for a layout with a barrier, an end image, an end label and a label text. It passes
 * the root to ViewDataBinding and keeps only labelText as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  public BarrierTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier Barrier, AppCompatImageView endImage, TextView endLabel, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
