/*
 * Abstract base for a layout with a progress bar; it only passes the binding component, root view
 * and field count up to the base class and keeps no view reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {

  public ProgressBarBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
