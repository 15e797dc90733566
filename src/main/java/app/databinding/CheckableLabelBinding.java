/*
 * Binds a single Material check box inside a ConstraintLayout to three variables: label text,
 * checked state and a checked-change listener. Each setter records a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, then updates the checked state, the text
 * and the listener only when that property's own bit or the full-refresh bit 8 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;

public class CheckableLabelBinding extends CheckBoxBinding {
  /**
   * The bits are 0x1 for text, 0x2 for checked, 0x4 for the listener and 0x8 for a full refresh.
   * The initial -1 marks everything pending until the first bind.
   */
  public long mDirtyFlags = -1;

  public CheckableLabelBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 is the ConstraintLayout root and index 1 is the check box.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CheckableLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCheckBox) bindings[1]);
    this.checkBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is in all three masks used by executeBindings, so one full pass refreshes every
      // property.
      mDirtyFlags = 8L;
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
    // Ids 26, 27 and 98 route to text, checked and listener; any other id returns false.
    if (26 == variableId) {
      setText((String) variable);
    }
    else if (27 == variableId) {
      // The cast is to Boolean, so null is accepted here and is later unboxed to false.
      setChecked((Boolean) variable);
    }
    else if (98 == variableId) {
      setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setChecked(Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setCheckedListener(CompoundButton.OnCheckedChangeListener CheckedListener) {
    this.mCheckedListener = CheckedListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.mText;
    Boolean checked = this.mChecked;
    // Starts as false. When the checked bit is clear it stays false, but in that case it is also
    // not applied.
    boolean checkedUnboxed = false;
    CompoundButton.OnCheckedChangeListener checkedListener = this.mCheckedListener;

    if ((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns a null Boolean into false, so setChecked(null) unchecks the box instead
        // of throwing.
        checkedUnboxed = ViewDataBinding.safeUnbox(checked);
    }
    // Mask 0xa is the checked bit 0x2 plus the refresh bit 0x8. Dirty 0x2 passes (0x2 & 0xa =
    // 0x2), while dirty 0x1 gives 0 and is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedUnboxed);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.checkBox, text);
    }
    // Mask 0xc is the listener bit 0x4 plus the refresh bit 0x8. Only the checked-change listener
    // is passed; the other listener slot is null.
    if ((dirtyFlags & 0xcL) != 0) {
        CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedListener, null);
    }
  }
}
