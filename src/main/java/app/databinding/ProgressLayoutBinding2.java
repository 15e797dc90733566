/*
 * Base binding for a layout with a progress bar that keeps only the root ConstraintLayout as a
 * field and declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The progress bar argument is accepted without being stored.
   */
  public ProgressLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
