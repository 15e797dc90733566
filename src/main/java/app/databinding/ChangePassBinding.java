/*
 * Binds a screen whose root coordinator layout holds an included toolbar layout and a fragment
 * container, and sets the toolbar title from a string resource. The included toolbar has its own
 * binding, so this class forwards invalidation, pending checks, the lifecycle owner and execution
 * to it. It also listens to that binding as local field 0. A full invalidation sets bit 4, the
 * only bit executeBindings tests, and the child binding is executed after the title is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import changepassword.ChangePasswordViewModel;

public class ChangePassBinding extends FragmentContainerBinding2 {

    public static final IncludedLayouts includes;
    public static final SparseIntArray indexedViews;
    public long dirtyFlags;

    static {
        // Three mapped slots: 0 is the root, 1 the binding of the included view_toolbar_gradient
        // layout, and 2 the container found by id.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"view_toolbar_gradient"}, new int[] {1}, new int[] {R.layout.view_toolbar_gradient});
        indexedViews = new SparseIntArray();
        indexedViews.put(R.id.container, 2);
    }

    public ChangePassBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, indexedViews));
    }

    private ChangePassBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        super(bindingComponent, view, 1, (FragmentContainerView) mapped[2], (ToolbarBinding3) mapped[1]);
        this.dirtyFlags = -1;
        ((CoordinatorLayout) mapped[0]).setTag(null);
        // Links the included binding to this one, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(contentBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The title is set only on a full refresh, because only invalidateAll sets bit 4; a change
        // reported by the toolbar sets bit 1 instead.
        if ((dirtyFlags & 0x4L) != 0) {
            contentBinding.setTitle(getRoot().getResources().getString(R.string.change_pass_toolbar));
        }
        // Runs the child after the title is set, so the toolbar shows the new title in the same
        // pass.
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Reports pending work whenever the included toolbar has any, even if this binding's own
        // mask is zero.
        if (contentBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentBinding((ToolbarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(ToolbarBinding3 binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 195 :
                setState((ChangePasswordViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setState(ChangePasswordViewModel value) {}
}
