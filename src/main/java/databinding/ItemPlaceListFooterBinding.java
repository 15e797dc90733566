/*
 * Puts one click listener on the footer card's root view. setClickListener stores the listener,
 * sets the dirty flag and calls requestRebind, which schedules executeBindings; that clears the
 * flag and hands the stored listener to the root, null included.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_place_list_footer: the card closing the workshop list, a click on it changes the place searched. */
public class ItemPlaceListFooterBinding extends ViewDataBinding {
    private View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public ItemPlaceListFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Only the root is mapped, so the bindings array has a single slot, index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemPlaceListFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            // With no dirty flag set, the pass does nothing, so repeated executePendingBindings
            // calls do not reassign the listener.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        getRoot().setOnClickListener(mClickListener);
    }
}
