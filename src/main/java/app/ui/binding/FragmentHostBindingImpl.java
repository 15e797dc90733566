/*
 * Concrete binding that links the included toolbar to a CashBackViewModel in both directions. The
 * view model's title field is pushed into the toolbar, and a property-change listener on the
 * toolbar writes its title back into that field. Pending work is kept in mDirtyFlags (0x1 toolbar
 * change, 0x2 title field change, 0x4 new view model, 0x8 invalidateAll) and applied in
 * executeBindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also forward to the toolbar include, so the two bindings act as one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import app.databinding.ToolbarBinding3;
import cashback.ui.lambdas.CashBackViewModel;

public class FragmentHostBindingImpl extends FragmentHostBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; slot 0, the root, includes the view_toolbar_gradient layout, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_gradient"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_gradient});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }

    // listener that was registered on the toolbar include by the previous binding pass
    public InverseBindingListener toolbarInclude1RootListener;
    /**
     * Fires on property id 177 of the toolbar binding and copies its mTitle into the view model's
     * title field; nothing happens if the view model or its title field is null.
     */
    public ViewDataBinding.PropertyChangedInverseListener toolbarIncludeRootListener = new ViewDataBinding.PropertyChangedInverseListener(177) {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            // toolbarInclude.title
            String toolbarIncludeTitle = toolbarInclude.mTitle;
            // viewModel
            CashBackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    viewModelTitle.set(toolbarIncludeTitle);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentHostBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHostBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observed fields: id 0 is the toolbar include, id 1 the view model's title field.
        super(bindingComponent, root, 2
            , (FragmentContainerView) bindings[2]
            , (ToolbarBinding3) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Makes this binding the parent of the toolbar include so the include is driven from this
        // binding's passes.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests, so a plain assignment is enough.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending here too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setViewModel((CashBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of the 0xe mask, so a new view model rereads and re-registers its title
            // field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding3) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding3 ToolbarInclude, int fieldId) {
        // Only fieldId 0, the id for the whole value, marks the include dirty.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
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
            // Snapshot and reset under the lock; a change arriving mid-pass sets its bit again for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        CashBackViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle1 = null;

        // 0xe = 0x8 | 0x4 | 0x2: full invalidation, a new view model or a title field change.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
                // Points observer slot 1 at the current title field, or drops it when there is
                // none.
                updateRegistration(1, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarInclude.setIcon(app.ui.util.ResourceHelpersKt.getDrawable(getRoot().getContext(), R.drawable.ic_toolbar_arrow_white));
            // Swaps the inverse listener on the toolbar: the one in toolbarInclude1RootListener,
            // which is null on the first pass, is removed and toolbarIncludeRootListener is added.
            ViewDataBinding.setBindingInverseListener(this.toolbarInclude, toolbarInclude1RootListener, toolbarIncludeRootListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbarInclude.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Recorded only after the swap, so the next full pass removes this same listener
            // before adding it again.
            toolbarInclude1RootListener = toolbarIncludeRootListener;
        }
        // Lets the toolbar apply the icon and title just set in this same pass.
        executeBindingsOn(toolbarInclude);
    }
}
