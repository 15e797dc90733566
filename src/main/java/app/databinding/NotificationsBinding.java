/*
 * Binds a notification list page whose visible part follows a load state: a progress bar for
 * LOADING, the list for DATA and an included empty-state layout for EMPTY. A toolbar and the
 * empty-state layout are included bindings held as children, so invalidation, pending checks,
 * lifecycle owner and rebinding are passed on to them. Setting the page state marks a dirty bit
 * and requests a rebind. executeBindings then updates the three visibilities and, on a full
 * refresh, fills the toolbar title and empty-state text from string resources.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationListViewModel;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

public class NotificationsBinding extends ListPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root view at index 0 includes the toolbar at binding index 3 and the empty state at
        // 4; no id-only views are mapped, hence the null passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_gradient", "view_empty"},
            new int[] {3, 4},
            new int[] {R.layout.view_toolbar_gradient,
                R.layout.view_empty});
    }

    /**
     * Taken from binding index 2 in the constructor, apart from the views handed to the
     * superclass.
     */
    public final ProgressBar progressBar;

    // Dirty flags: 0x1 headerBinding, 0x2 toolbarBinding, 0x4 pageState, 0x10 all bindings.
    public long mDirtyFlags = -1L;

    public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (ActionButtonBinding) bindings[4]
        , (ToolbarBinding3) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; the children are invalidated as well so their
                // titles and text rebind.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than 126 or 195 returns false.
            if (126 == variableId) {
                setPageState((NotificationListViewModel.LoadState) variable);
            }
            else if (195 == variableId) {
                // The view model is not bound by this layout; only its type is checked.
                NotificationListViewModel viewModel = (NotificationListViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPageState(NotificationListViewModel.LoadState pageState) {
        this.mPageState = pageState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setViewModel(NotificationListViewModel viewModel) {
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty-state binding, held in headerBinding, and 1 is the toolbar;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((EmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(EmptyStateBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 marks a bit. Bits 0x1 and 0x2 are in no executeBindings mask;
                // they keep hasPendingBindings true until the next pass, while the children rebind
                // through executeBindingsOn.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding3 toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationListViewModel.LoadState pageState = mPageState;
        // 0x14 means page state changed or full refresh. LOADING, DATA and EMPTY each show exactly
        // one of the three views; a null state hides all three.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setVisible(this.progressBar, pageState == NotificationListViewModel.LoadState.LOADING);
            BindingAdapters.setVisible(this.recyclerView, pageState == NotificationListViewModel.LoadState.DATA);
            this.headerBinding.getRoot().setVisibility(pageState == NotificationListViewModel.LoadState.EMPTY ? View.VISIBLE : View.GONE);
        }
        // This text depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerBinding.setTitle(getRoot().getResources().getString(R.string.notifications_empty_title));
            this.headerBinding.setDescription(getRoot().getResources().getString(R.string.notifications_empty_message));
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.notifications));
        }
        // The children bind after receiving their text so the new strings reach their views in
        // this pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
    }
}
