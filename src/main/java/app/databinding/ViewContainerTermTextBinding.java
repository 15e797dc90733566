/*
 * Concrete binding for a clickable row with a text and an icon, whose variables are an enabled
 * flag and a click listener. Each setter stores its value in the inherited field, sets its own bit
 * in mDirtyFlags under the lock and requests a rebind. executeBindings takes the bits and applies
 * only what changed through BindingAdapters: the listener goes on the root layout and the enabled
 * state on the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

public class ViewContainerTermTextBinding extends ClickableBinding  {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 has no id entry here, slot 2 is the text and slot 3 is the icon,
    // so the array is sized 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_text, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ViewContainerTermTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewContainerTermTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Both the root and the icon carry expressions, so their mapping tags are cleared once the
    // views are captured.
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // The ids match the ones the two setters pass to notifyPropertyChanged; any other id reports
    // false.
    if (151 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (99 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean enabledBoolean = false;
    // read clickListener
    android.view.View.OnClickListener clickListener = mClickListener;
    // read enabled
    Boolean enabled = mEnabled;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox turns a null Boolean into false, so a null enabled value binds as disabled.
        enabledBoolean = ViewDataBinding.safeUnbox(enabled);
    }
    // The masks pick which inputs changed: 0x5 means enabled or a full rebind, and 0x6 means
    // listener or a full rebind. After only setEnabled the bits are 0x1, so 0x1 & 0x6 is 0 and the
    // listener is not re-applied while the icon's enabled state is. After invalidateAll, bit 0x4
    // matches both masks.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setClickListener(this.rootLayout, clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setEnabled(this.iconView, enabledBoolean);
    }
  }
  /* flag mapping
      flag 0 (0x1L): enabled
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
