/*
 * Binds a CoordinatorLayout that holds a fragment container and an included toolbar layout, and
 * fills that toolbar with fixed content. invalidateAll sets the constant-bindings bit 0x4,
 * invalidates the included binding and requests a rebind. executeBindings then sets the toolbar's
 * navigation icon, menu icon and subtitle from resources and flushes the included binding. Pending
 * state covers both this binding's flags and the included binding's, and the lifecycle owner is
 * passed down to the included binding too.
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
import androidx.lifecycle.LifecycleOwner;

import app.quotas.QuotasViewModel;

import br.com.dalderia.R;
import androidx.appcompat.content.res.AppCompatResources;

public class QuotasToolbarBinding extends FragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: the root at 0 includes view_toolbar_gradient_service into slot 1, and
        // R.id.container takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_gradient_service"}, new int[]{1}, new int[]{R.layout.view_toolbar_gradient_service});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 2);
    }

    public QuotasToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
    }
    private QuotasToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the superclass keep one observed local field, id 0, which onFieldChange
        // routes to the included toolbar binding.
        super(bindingComponent, root, 1
                , (FragmentContainerView) bindings[2]
                , (AppBarBinding) bindings[1]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during the rebind
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.includedLayout.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_help));
            this.includedLayout.setMenuIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_quotas));
            this.includedLayout.setSubtitle(getRoot().getResources().getString(R.string.quotas_title));
        }
        // Runs the included binding's own pending bindings after its icons and subtitle are set,
        // so they take effect in the same pass.
        executeBindingsOn(includedLayout);
    }
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 2 (0x4L): constant bindings
      flag mapping end*/
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 195 is accepted, and a value of another type makes the cast throw
        // ClassCastException; any other id returns false.
        if (195 == variableId) {
            // the view model is only type-checked, nothing in this layout binds to it
            QuotasViewModel viewModel = (QuotasViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuotasViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(AppBarBinding includedLayout, int fieldId) {
        // Field id 0 sets bit 0x1, which keeps hasPendingBindings true until the next
        // executeBindings clears it; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
}
