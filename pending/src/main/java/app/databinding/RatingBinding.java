/*
 * Binds a layout whose only tracked views are a ConstraintLayout root and a text view, and passes
 * the text view up to EmptyBinding. No variable is stored, and executeBindings only clears the
 * dirty state, so a rebind after invalidateAll changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.EmptyBinding;
import br.com.dalderia.R;

public class RatingBinding extends EmptyBinding {
  /**
   * Maps R.id.tv_rating to slot 1 of the array that mapBindings fills; slot 0 is the view cast to
   * ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
  }

  static {
    viewIdMap.put(R.id.tv_rating, 1);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is true from the start; the constructor's
   * invalidateAll then narrows the value to 1.
   */
  public long mDirtyFlags = -1;

  public RatingBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree into a two-element array: index 0 holds the root
    // ConstraintLayout and index 1 the view with id tv_rating.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses, and any non-zero value keeps hasPendingBindings
      // true until executeBindings runs.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind, because there are no variables to push into the
      // views.
      mDirtyFlags = 0;
    }
  }
}
