package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding3.SwitchListener;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of view_container_switch (written from its user, SwitchWidget; the mapper names it): the
 * switch is the root; its text is the title, its state follows checked, and a tap hands the new
 * state to the item. Dirty bits: checked 0x1, title 0x2, full rebind 0x4.
 */
public class ViewContainerSwitchBinding extends SwitchBindingBase {
    private long mDirtyFlags = -1;

    public ViewContainerSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewContainerSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchMaterial) bindings[0]);
        this.switchView.setTag(null);
        setRootTag(root);
        this.switchView.setOnClickListener(v -> {
            SwitchListener item = mItem;
            if (item != null) item.onSwitchListener(switchView.isChecked());
        });
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        changed(0x1L);
    }

    @Override
    public void setItem(SwitchListener item) {
        this.mItem = item;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        changed(0x2L);
    }

    private void changed(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.switchView.setChecked(safeUnbox(mChecked));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.switchView.setText(mTitle);
        }
    }
}
