/*
 * Concrete binding for a card with a title and a description text that has no variables or
 * expressions. It maps the layout's views once, passes the two texts to TextPairBinding and keeps
 * only a dirty flag, so the rebind cycle runs once and ends.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

public class ViewCardItemSchedulingErrorBinding extends TextPairBinding  {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots in the mapped array: 0 is the root, 1 is the title view and 2 is the description view,
    // for three slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_description, 2);
  }

  public long mDirtyFlags = -1L;

  public ViewCardItemSchedulingErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewCardItemSchedulingErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The description view from slot 2 is passed before the title view from slot 1, and no local
    // fields are observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the first pass; executeBindings only clears it, because no expression
        // writes to a view.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @SuppressWarnings("ConstantConditions")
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
