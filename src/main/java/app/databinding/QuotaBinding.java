/*
 * Binds a quota row layout that has no variables. It finds a progress line view and two text
 * views, hands them to QuotaBindingBase, and then only maintains the dirty flag. executeBindings
 * just clears that flag, so this binding pushes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressLineView;

public class QuotaBinding extends QuotaBindingBase {

  /**
   * All three views lack binding tags and are placed by id into slots 1 to 3; slot 0 holds the
   * root ConstraintLayout.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
  static {
    SPARSE_VIEW_IDS.put(R.id.tv_day, 1);
    SPARSE_VIEW_IDS.put(R.id.tv_quotas_interval, 2);
    SPARSE_VIEW_IDS.put(R.id.pg_quota, 3);
  }

  public QuotaBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_VIEW_IDS));
  }
  private QuotaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ProgressLineView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // There are no variables to store, so the id and value are ignored and true is returned for
    // every id.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings then reports
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // bit 0: one-time bindings
  public long mDirtyFlags = -1L;
}
