/*
 * Binds a layout with no expressions: it locates the root and the fragment container, clears the
 * root's lookup tag, and keeps only a dirty flag so pending-binding checks still work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import br.com.dalderia.R;

public class EmptyBindingImpl extends EmptyBinding {
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // The container is found by id and placed at index 1; index 0 is the root, two views in
        // all.
        viewIdsMap.put(R.id.container, 1);
    }

    public long dirtyFlags = -1L;

    public EmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdsMap));
    }

    private EmptyBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough; hasPendingBindings reports true from here until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so binding only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
