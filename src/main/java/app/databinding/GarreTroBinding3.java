/*
 * Binds a pull-to-refresh truck composition list to its list state and view model, so that the
 * screen shows the list, an empty state or a page error. Setters and child-binding change
 * callbacks OR bits into dirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views and the two included child bindings. Bit 0x10 marks a full rebind, which also wires the
 * refresh and retry listeners and sets the fixed empty-state texts. Pull-to-refresh and retry both
 * reach the list model through the callbacks at the end.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.truck.list.TruckListViewModel;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import callback.RefreshCallback;

import br.com.dalderia.R;

public class GarreTroBinding3 extends RecyclerListBinding3 implements RefreshCallback.Listener, ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The view at binding index 1 holds the two included layouts, which mapBindings places as
        // child bindings at indices 3 and 4 of the five-slot array.
        INCLUDES.setIncludes(1,
                new String[]{"view_empty", "view_page_error"},
                new int[]{3, 4},
                new int[]{R.layout.view_empty, R.layout.view_page_error});
    }

    /**
     * Bit set of pending work: 0x1 and 0x2 for changes in the empty and error child bindings, 0x4
     * for the item model, 0x8 for the list model and 0x10 for a full rebind. It starts at all ones
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final View.OnClickListener retryClickListener;

    public GarreTroBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private GarreTroBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings are 0 for the root refresh layout, 1 for the inner layout, 2 for
        // the list and 3 and 4 for the includes. The 2 is the number of observed child bindings,
        // which matches the two onFieldChange cases.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2], (ActionButtonBinding) bindings[3], (ButtonCardBinding) bindings[4]);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registering each include as contained lets its property changes reach onFieldChange
        // under local ids 0 and 1.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.pageError);
        setRootTag(root);
        // listeners
        this.refreshListener = new RefreshCallback(this, 1);
        // The ids 1 and 2 given to the refresh and retry handlers come back as sourceId, but
        // neither callback below branches on it.
        this.retryClickListener = new ClickHandler(this, 2);
        // Runs last, after every final field is set, because the rebind it schedules reads the
        // listeners and the child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full rebind covers every narrower case, so any pending
            // 0x4 or 0x8 bit is dropped.
            dirtyFlags = 16L;
        }
        // Children are invalidated too, so their own views re-render when executeBindingsOn
        // reaches them.
        this.emptyState.invalidateAll();
        this.pageError.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include has unapplied changes; the lock only guards
     * the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (pageError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those passed to notifyPropertyChanged in the setters; for any other id it
        // returns false, so the caller knows the variable was not consumed.
        if (125 == variableId) {
            setItemModel((TruckListViewModel.ListPresentation) variable);
        } else if (195 == variableId) {
            setListModel((TruckListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the model, marks bit 0x4, notifies observers of property 125 and schedules a rebind;
     * the views change only when executeBindings runs.
     */
    @Override
    public void setItemModel(TruckListViewModel.ListPresentation ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in no mask that executeBindings checks, so a new list model changes no views; the
     * callbacks read it when an event fires.
     */
    @Override
    public void setListModel(TruckListViewModel ListModel) {
        this.mListModel = ListModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * A child change with fieldId 0 marks that child's bit and returns true; any other field id or
     * local id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangePageError((ButtonCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(ActionButtonBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageError(ButtonCardBinding PageError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.pageError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flags are copied and zeroed in one locked step, so a setter that races this call marks
     * the field again and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemModelShowError = null;
        TruckListViewModel.ListPresentation itemModel = this.mItemModel;
        boolean itemModelShowLoading = false;
        // Nonzero when the item model changed (0x4) or a full rebind is pending (0x10).
        long itemModelDirtyFlags = dirtyFlags & 0x14L;
        boolean itemModelShowList;
        int pageErrorVisibility;
        int emptyStateVisibility;

        if (itemModelDirtyFlags != 0) {
            boolean showEmptyState;
            boolean showPageError;
            // A null item model hides the error and empty views, stops the refresh spinner and
            // hides the list.
            if (itemModel != null) {
                itemModelShowLoading = itemModel.getShowLoading();
                itemModelShowError = itemModel.getShowError();
                // Loading wins over errors: with showLoading true and a non-null error, the page
                // error stays GONE while the spinner runs.
                showPageError = itemModelShowError != null && !itemModelShowLoading;
                itemModelShowList = itemModel.isIdle();
                // Example: showEmpty true with showLoading false makes the empty view VISIBLE; if
                // loading is also true, it stays GONE.
                showEmptyState = itemModel.getShowEmpty() && !itemModel.getShowLoading();
            } else {
                itemModelShowError = null;
                itemModelShowLoading = false;
                showEmptyState = false;
                showPageError = false;
                itemModelShowList = false;
            }
            if (itemModelDirtyFlags != 0) {
                dirtyFlags |= showPageError ? 256L : 128L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showEmptyState ? 64L : 32L;
            }
            pageErrorVisibility = showPageError ? View.VISIBLE : View.GONE;
            emptyStateVisibility = showEmptyState ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach the views, because the block that writes visibilities
            // needs the same 0x14 mask.
            emptyStateVisibility = 0;
            pageErrorVisibility = 0;
            itemModelShowList = false;
        }

        // One-time wiring, done only on a full rebind, for example after the constructor or
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
            SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
            BindingAdapters.setRefreshColor(refreshLayout, ViewDataBinding.getColorFromResource(refreshLayout, R.color.orange));
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.truck_composition_empty_title));
            this.emptyState.setDescription(getRoot().getResources().getString(R.string.truck_composition_empty_subtitle));
            this.pageError.setClickListener(this.retryClickListener);
        }

        // Example: after only setItemModel the flags are 0x4, so this block runs but the one-time
        // wiring above is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.swipeRefreshLayout.setRefreshing(itemModelShowLoading);
            BindingAdapters.setVisible(this.recyclerView, itemModelShowList);
            this.emptyState.getRoot().setVisibility(emptyStateVisibility);
            this.pageError.getRoot().setVisibility(pageErrorVisibility);
            this.pageError.setTitle(itemModelShowError);
        }
        // Children bind last, so they see the titles, listeners and visibilities set above in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.pageError);
    }

    // callback impls
    @Override
    public final void onRefresh(int sourceId) {
        // Pull-to-refresh reloads the compositions when a list model is set; with none it does
        // nothing.
        TruckListViewModel listModel = this.mListModel;
        boolean listModelJavaLangObjectNull = (listModel != null);
        if (listModelJavaLangObjectNull) {
            listModel.loadTruckCompositions();
        }
    }

    /**
     * Retry on the page error does the same reload as pull-to-refresh; the clicked view and
     * sourceId are not used.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        TruckListViewModel listModel = this.mListModel;
        boolean listModelJavaLangObjectNull = (listModel != null);
        if (listModelJavaLangObjectNull) {
            listModel.loadTruckCompositions();
        }
    }
}
