/*
 * Binds the icon-and-text layout without binding any data. mapBindings finds the icon and the two
 * text views, and executeBindings only clears the dirty flags, so after the first pass
 * hasPendingBindings reports false until invalidateAll sets the flag again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

public class IconTextBindingImpl extends IconTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
  }
  public long mDirtyFlags = -1L;
  public IconTextBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }
  private IconTextBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot 3 goes to the description and slot 2 to the title, matching the parameter order of
    // IconTextBinding rather than the slot numbering.
    super(_bindingComponent, _root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses, and it only marks that a pass is pending.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
      return;
    }
  }
}
