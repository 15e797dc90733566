/*
 * Sets the title of an included gradient toolbar from a presentation state object. setState
 * records the state, sets bit 0x2 and requests a rebind. A change reported by the toolbar binding
 * only sets bit 0x1. executeBindings snapshots and clears the flags, and it reads the title only
 * when the state changed or a full refresh is pending. It then lets the toolbar run its own
 * pending bindings.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.dalderia.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the view_toolbar_gradient include and 2 is the fragment
        // container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_gradient"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_gradient});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container carries no binding expressions, so it is located by its id through this
        // map and placed in slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }

    // holder for the data flag
    public long mDirtyFlags = -1;

    public FragmentContainerBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings
    ) {
        // One local field id is reserved, and onFieldChange maps id 0 to the toolbar binding.
        super(bindingComponent,
            root,
            1,
            (androidx.fragment.app.FragmentContainerView) bindings[2],
            (ToolbarBinding3) bindings[1]
        );
        final androidx.coordinatorlayout.widget.CoordinatorLayout rootrootOverride =
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        rootrootOverride.setTag(null);
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full refresh. Together with 0x2 from setState it forms mask 0x6, the
            // only mask that sets the title.
            mDirtyFlags = (1L << 2);
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setState((app.mechanical.ui.MechanicalViewModel.Presentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable final app.mechanical.ui.MechanicalViewModel.Presentation State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The number 125 is the same variable id that setVariable accepts for this setter.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(final ToolbarBinding3 Toolbar, final int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside mask 0x6, so a toolbar change does not reset the title.
                    // It keeps hasPendingBindings true until the next pass runs the toolbar's own
                    // bindings.
                    mDirtyFlags |= 0x1L;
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
        java.lang.String stateToolbarTitle = null;
        app.mechanical.ui.MechanicalViewModel.Presentation state = mState;

        // With a null state the title stays null and null is still passed to the toolbar, so
        // clearing the state clears the title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {
                    // read state.toolbarTitle
                    stateToolbarTitle = state.getToolbarTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(stateToolbarTitle);
        }
        // This runs on every pass, whatever the flags, so the values just handed to the toolbar
        // reach its views now instead of on a later pass.
        executeBindingsOn(toolbar);
    }
}
