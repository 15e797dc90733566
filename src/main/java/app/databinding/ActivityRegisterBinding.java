/*
 * Has no variables or expressions of its own: every method only keeps its one dirty bit and
 * forwards invalidation, pending checks, lifecycle and binding work to the included toolbar
 * binding, header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.dalderia.R;

/** Binding of activity_register: the included gradient toolbar (slot 1) over the step container. */
public class ActivityRegisterBinding extends FragmentHostBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included toolbar at 1 inside it, and the fragment
        // container at 2, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_gradient"}, new int[] {1}, new int[] {R.layout.view_toolbar_gradient});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    private long mDirtyFlags = -1L;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (ToolbarBinding3) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Registers header as a child binding, so it is bound as part of this binding's passes.
        setContainedBinding(header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The header is invalidated too, so a full rebind reaches the toolbar.
        synchronized (this) { mDirtyFlags = 0x1L; }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the toolbar counts too, so a change there alone still reports pending
        // bindings.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag and then runs the toolbar's pending bindings, since this layout
        // binds nothing itself.
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(header);
    }
}
