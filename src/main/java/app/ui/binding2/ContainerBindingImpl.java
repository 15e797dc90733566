/*
 * Binds a label string to an included toolbar and keeps that child binding in step with this one.
 * Setters and the toolbar change callback set bits in dirtyFlags under a lock, then request a
 * rebind. executeBindings swaps the flags out, updates only the views whose bits are set, and then
 * lets the included toolbar run its own pending bindings. Invalidation, the pending check and the
 * lifecycle owner are all passed on to the toolbar so the pair rebinds as one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import app.databinding.ToolbarBinding3;
import app.freight3.ConciergeViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class ContainerBindingImpl extends ContainerBinding {
    /**
     * Slot 0, the root, holds one include: the toolbar layout placed at binding index 1.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public static final SparseIntArray viewIdsMap;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_toolbar_gradient"}, new int[]{1}, new int[]{R.layout.view_toolbar_gradient});
        viewIdsMap = new SparseIntArray();
        // The fragment container has no binding expressions, so it is found by id and stored at
        // index 2 of the mapped views.
        viewIdsMap.put(R.id.container, 2);
    }

    /**
     * Bit 0x1 marks a toolbar field change, 0x4 a new label and 0x8 a full invalidation; the -1
     * lasts only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
    }

    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // A local field count of 1 lets the base class observe the included toolbar as local field
        // 0, which onFieldChange routes to onChangeToolbar.
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[2], (ToolbarBinding3) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (195 == variableId) {
            // the variable is accepted (and type-checked) but not bound
            ConciergeViewModel toolbarItem = (ConciergeViewModel) variable;
        } else if (141 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarItem(@Nullable ConciergeViewModel ToolbarItem) {
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding3 ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelString = label;
        if ((dirtyFlags & 0x8L) != 0) {
            this.includedToolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_arrow_back_white));
        }
        // 0xc covers a new label (0x4) or a full refresh (0x8); after setLabel("Cargo") only 0x4
        // is set, so the title is updated but the back-arrow icon above is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedToolbar.setTitle(labelString);
        }
        // Runs whatever the flags are, so the toolbar applies the title and icon it was just given
        // along with its own pending changes.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
