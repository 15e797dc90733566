/*
 * Binds the register activity's toolbar from a SyriRioRegisterViewModel.Presentation set through
 * setFragmentModel. Bit 0x1 marks a new presentation and 0x2 a full rebind. executeBindings sets
 * the back icon only on a full rebind and the title on either bit. It then runs the included
 * toolbar's own bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.freight.ocr.SyriRioRegisterViewModel;
import br.com.dalderia.R;

/**
 * Binding of activity_freight_contract_register (missing in the first commit, written from
 * FragmentHostBinding3 and the mapper): the gradient toolbar shows the presentation's toolbar title.
 */
public class ActivitySyriRioRegisterBinding extends FragmentHostBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_gradient"}, new int[] {1},
            new int[] {R.layout.view_toolbar_gradient});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivitySyriRioRegisterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySyriRioRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (ToolbarBinding3) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x2, which still passes the title check (0x2 & 0x3 is not
            // zero), so both icon and title are set.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, so the presentation can be set only by calling setFragmentModel
        // directly.
        return false;
    }

    @Override
    public void setFragmentModel(@Nullable SyriRioRegisterViewModel.Presentation fragmentModel) {
        // No property change is notified here; the new value reaches the view only through the
        // rebind requested below, where 0x1 alone refreshes the title and leaves the icon as it
        // is.
        this.fragmentModel = fragmentModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        if ((dirtyFlags & 0x2L) != 0) {
            toolbar.setIcon(app.ui.util.ResourceHelpersKt.getDrawable(getRoot().getContext(), R.drawable.ic_toolbar_arrow_white));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presentation clears the title.
            toolbar.setTitle(fragmentModel != null ? fragmentModel.getToolbarTitle() : null);
        }
        // Runs after the icon and title are set, so the toolbar binds them in this same pass.
        executeBindingsOn(toolbar);
    }
}
