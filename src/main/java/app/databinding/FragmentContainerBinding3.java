/*
 * Binds a layout whose root is a CoordinatorLayout holding one FragmentContainerView, with no
 * variables or expressions to apply. The constructor resolves both views, hands the container to
 * the superclass and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings then only clears that bit, so hasPendingBindings reports true just between those
 * two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding2.EmptyBinding;

import br.com.dalderia.R;

public class FragmentContainerBinding3 extends EmptyBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1 before any
     * rebind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 1);
    }

    public FragmentContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root CoordinatorLayout and slot 1 is the view that VIEW_IDS
        // maps from R.id.container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private FragmentContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
            // No expressions exist here, so a rebind only clears the pending mark that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
