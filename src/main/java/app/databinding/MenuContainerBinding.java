/*
 * Binds a CoordinatorLayout root that holds two included layouts, a gradient toolbar and a default
 * content container. Invalidation, pending-work checks, the lifecycle owner and execution are all
 * forwarded to both includes. There are no variables of its own. On a full rebind (bit 0x4) it
 * shows the toolbar and sets its title from the menu_title string. A change reported by either
 * include sets bit 0x1 or 0x2, which only schedules another pass that re-executes the includes.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

public class MenuContainerBinding extends app.databinding.CoordinatorScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off the root at index 0: the toolbar goes to slot 1 and the container
        // to slot 2 of the three-slot bindings array.
        sIncludes.setIncludes(0, new String[] {"view_toolbar_gradient", "view_default_beagle_container"},
                new int[] {1, 2}, new int[] {R.layout.view_toolbar_gradient, R.layout.view_default_beagle_container});
    }

    public MenuContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private MenuContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, routed in onFieldChange: slot 0 toolbarInclude, slot 1 contentInclude.
        super(bindingComponent, root, 2, (CoordinatorLayout) bindings[0],
                (app.databinding.PageStateBinding) bindings[2], (app.databinding.ToolbarBinding3) bindings[1]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, so the next pass reapplies the toolbar's visibility
            // and title; the includes are invalidated so they rebuild as well.
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((app.databinding.ToolbarBinding3) object, fieldId);
            case 1 :
                return onChangeContentInclude((app.databinding.PageStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole include, sets the bit and returns true to request a
     * rebind; any other field id returns false.
     */
    private boolean onChangeToolbarInclude(app.databinding.ToolbarBinding3 ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInclude(app.databinding.PageStateBinding ContentInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title string is looked up through the root's resources at bind time, on the first
        // pass and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarInclude.setVisible(Boolean.TRUE);
            this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.menu_title));
        }
        // Both includes are executed on every pass, whatever bits were set; this is how bits 0x1
        // and 0x2 take effect.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(contentInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
		flag 0 (0x1L): toolbarInclude
	flag 1 (0x2L): contentInclude
	flag 2 (0x4L): null
	flag mapping end*/
}
