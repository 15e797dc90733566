/*
 * Concrete binding for an alert window layout: an icon and a message inside a root LinearLayout.
 * It declares no variables and observes no fields, so its dirty-flag cycle only tracks the initial
 * full rebind. The constructor maps the views and calls invalidateAll. executeBindings later
 * clears the flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

public class ViewAlertWindowBinding extends IconTextBinding {

  /**
   * Maps view ids to slots in the bindings array: the icon to slot 1 and the message to slot 2.
   * Slot 0 holds the root layout.
   */
  public static final SparseIntArray iconMessageIds = new SparseIntArray();
  static {
    iconMessageIds.put(R.id.iv_icon, 1);
    iconMessageIds.put(R.id.tv_message, 2);
  }

  public ViewAlertWindowBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots are mapped: root, icon and message. There are no included layouts, hence the
    // null include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, iconMessageIds));
  }
  private ViewAlertWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (TextView) bindings[2]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets it be found again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding has, the full-rebind bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending stays true from the constructor's invalidateAll until executeBindings resets the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing needs writing, so the pass only resets the flags. After that, hasPendingBindings
    // reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
