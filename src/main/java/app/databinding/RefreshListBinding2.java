/*
 * Concrete binding for a swipe-to-refresh list screen with two included layouts, an empty-state
 * view and a page-error view. It is driven by a TruckListViewModel and its ListPresentation.
 * Setters record a dirty bit in pendingFlags and request a rebind. executeBindings takes and
 * clears those bits, then sets the list, refresh spinner, empty view and error view from the
 * presentation; on a full invalidation it also wires listeners, color and texts. A pull-to-refresh
 * and the error view's retry click both call loadTrucks. The two included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import callback.RefreshCallback;
import app.truck.list.TruckListViewModel;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

public class RefreshListBinding2 extends RefreshListBinding implements RefreshCallback.Listener, ClickHandler.Listener  {
    /**
     * Five binding slots. The ConstraintLayout in slot 1 contains view_empty and view_page_error,
     * which land in slots 3 and 4.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(5);

    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"view_empty", "view_page_error"}, new int[]{3, 4}, new int[]{R.layout.view_empty, R.layout.view_page_error});
    }

    /**
     * Dirty bits: 1 and 2 for changes reported by the two included bindings, 4 for the list
     * presentation, 8 for the view model, 16 for a full invalidation. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    public long pendingFlags = -1L;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final View.OnClickListener retryClickListener;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, null));
    }

    // Receives the views collected by mapBindings.
    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, which onFieldChange receives
        // as indices 0 and 1. loadingOverlay is the view_empty include and toolbar is the
        // view_page_error include.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0], (ActionButtonBinding) bindings[3], (ButtonCardBinding) bindings[4]);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.list.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        // Attaches each included binding to this one as its container.
        setContainedBinding(this.loadingOverlay);
        setContainedBinding(this.toolbar);
        setRootTag(root);

        // The ids 1 and 2 come back as sourceId in onRefresh and onClick; both handlers ignore
        // them.
        this.refreshListener = new RefreshCallback(this, 1);
        this.retryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so this returns true even when this
        // binding's own flags are 0.
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 satisfies both the 20 and 16 masks in executeBindings, so a full invalidation
            // rebinds every view. The includes are invalidated as well.
            this.pendingFlags = 16L;
        }
        this.loadingOverlay.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both includes share this binding's lifecycle.
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        String pageTitle = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        int visibleEmpty = 0;
        int visiblePageError = 0;
        TruckListViewModel.ListPresentation itemItem = this.mTripSummaryItem;
        boolean hasError = false;
        boolean showLoading = false;
        boolean isEmpty = false;
        // Mask 20 is bits 16 and 4: a full invalidation or a new ListPresentation. A change to the
        // view model (8) or inside the includes (1, 2) alone skips this block.
        if ((dirtyFlags & 20) != 0) {
            // With a null presentation, loading, error and idle stay false and the title stays
            // null, so both includes end up with visibility 8.
            if (itemItem != null) {
                showLoading = itemItem.getShowLoading();
                pageTitle = itemItem.getShowError();
                // An error only shows when not loading. For example, error text plus showLoading
                // true gives hasError false.
                hasError = pageTitle != null && !showLoading;
                // isIdle() feeds the list's own visibility below, not the empty view.
                isEmpty = itemItem.isIdle();
                // Same rule as the error: the empty view appears only when getShowEmpty is true
                // and loading is false.
                if (itemItem.getShowEmpty() && !itemItem.getShowLoading()) {
                    visibleEmpty = 1;
                }
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags = hasError ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags = visibleEmpty != 0 ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            // Converts the two flags to View visibility values, where 0 is VISIBLE and 8 is GONE.
            visibleEmpty = visibleEmpty != 0 ? 0 : 8;
            visiblePageError = hasError ? 0 : 8;
        }
        if ((dirtyFlags & 20) != 0) {
            BindingAdapters.setVisible(this.list, isEmpty);
            this.refreshLayout.setRefreshing(showLoading);
            this.loadingOverlay.getRoot().setVisibility(visibleEmpty);
            this.toolbar.getRoot().setVisibility(visiblePageError);
            // The error message from getShowError becomes the page-error include's title; it is
            // null when there is no presentation.
            this.toolbar.setTitle(pageTitle);
        }
        // Bit 16 is set only by invalidateAll, so the refresh listener, color, empty-state strings
        // and retry listener are applied once per full invalidation, not on each data change.
        if ((dirtyFlags & 16) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            BindingAdapters.setRefreshColor(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, R.color.orange));
            this.loadingOverlay.setDescription(getRoot().getResources().getString(R.string.truck_empty_subtitle));
            this.loadingOverlay.setTitle(getRoot().getResources().getString(R.string.truck_empty_title));
            this.toolbar.setClickListener(this.retryClickListener);
        }
        // Runs the includes after their title, description and listener were set above, so those
        // values take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.loadingOverlay);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setTripSummary(TruckListViewModel TripSummary) {
        this.mTripSummary = TripSummary;
        synchronized (this) {
            // Bit 8 is in neither mask 20 nor mask 16, so a new view model changes no view. Only
            // the refresh and retry handlers read it.
            this.pendingFlags |= 8;
        }

        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        TruckListViewModel tripSummary = this.mTripSummary;
        // With no view model set, a pull-to-refresh does nothing here.
        if ((tripSummary != null ? 1 : 0) != 0) {
            tripSummary.loadTrucks();
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A retry click on the page-error include does the same reload as a pull-to-refresh.
        TruckListViewModel tripSummary = this.mTripSummary;
        if ((tripSummary != null ? 1 : 0) != 0) {
            tripSummary.loadTrucks();
        }
    }

    @Override
    public boolean onFieldChange(int index, Object value, int previousValue) {

        // Index 0 is loadingOverlay and index 1 is toolbar; any other index is ignored.
        switch (index) {
            case 0:
                return onChangeLoadingOverlay((ActionButtonBinding) value, previousValue);
            case 1:
                return onChangeTripSummaryItemToolbar((ButtonCardBinding) value, previousValue);
            default:
                return false;

        }
    }

    private boolean onChangeLoadingOverlay(ActionButtonBinding LoadingOverlay, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 1, and returning true tells the caller a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripSummaryItemToolbar(ButtonCardBinding TripSummaryItemToolbar, int fieldId) {
        // Same rule for the toolbar include, recorded as bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTripSummaryItem(TruckListViewModel.ListPresentation TripSummaryItem) {
        this.mTripSummaryItem = TripSummaryItem;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        // Uses the id that setVariable routes to this setter.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 125 sets the list presentation and 195 the view model; any other id is refused with
        // false.
        if (125 == variableId) {
            setTripSummaryItem((TruckListViewModel.ListPresentation) variable);
            return true;
        } else if (195 != variableId) {
            return false;
        } else {
            setTripSummary((TruckListViewModel) variable);
            return true;
        }
    }
}
