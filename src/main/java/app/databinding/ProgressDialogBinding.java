/*
 * Binds a progress layout made of a root ConstraintLayout and a ProgressBar that declares no
 * variables and no observed fields. The constructor only clears the root tag and starts a full
 * invalidation. executeBindings just resets the dirty bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

public class ProgressDialogBinding extends ProgressLayoutBinding2 {

    public static final SparseIntArray progressIdIndex = new SparseIntArray();

    static {
        // The ProgressBar has no binding expression, so it is found by id and placed in slot 1,
        // after the root in slot 0.
        progressIdIndex.put(R.id.progress_dialog, 1);
    }

    public long dirtyFlags;

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, progressIdIndex));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. It marks that a rebind is pending, and executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, but no value is stored, because the layout has
        // nothing to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
