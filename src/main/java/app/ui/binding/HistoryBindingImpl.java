/*
 * Binds the history layout, which nests an error page layout with its own binding. The constructor
 * maps the root, the included binding and two id views into a four-slot array, registers the child
 * as contained and schedules a first bind. Invalidation, pending-work checks, the lifecycle owner
 * and execution are all forwarded to the child, so the pair acts as one binding. Changes reported
 * by the child only set a dirty bit here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

public class HistoryBindingImpl extends HistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the layout in slot 0 includes view_page_error, whose binding fills slot 1
        // of the four-slot array; slots 2 and 3 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_page_error"},
            new int[] {1},
            new int[] {R.layout.view_page_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.rv_history, 3);
    }

    public HistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of 1 reserves local field 0 for the included binding, which is
        // the id onFieldChange routes on.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (app.databinding.ButtonCardBinding) bindings[1]
                );
        this.rootLayout.setTag(null);
        // Makes this binding the container of the error page binding, so the child's rebind
        // requests go through this binding instead of being scheduled on their own.
        setContainedBinding(this.includedErrorPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedErrorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resets the child as well, so a full invalidation redraws the error page too.
        includedErrorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedErrorPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedErrorPage((app.databinding.ButtonCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedErrorPage(app.databinding.ButtonCardBinding IncludedErrorPage, int fieldId) {
        switch (fieldId) {
            // 0: change of any property of the included binding
            case 0: {
                synchronized (this) {
                        // Records the child change in bit 0x1; returning true tells the caller the
                        // change was taken.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears every flag without reading it, because no expression here depends on the flags;
        // the only work is running the child's pending bindings.
        executeBindingsOn(includedErrorPage);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedErrorPage
        flag 1 (0x2L): null
    flag mapping end*/
}
