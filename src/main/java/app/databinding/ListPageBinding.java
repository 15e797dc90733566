/*
 * Holds the views of a list screen: a recycler view in a constraint layout, with child bindings
 * for a toolbar and a header button. It also holds a bindable page-state slot; a subclass
 * implements both setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationListViewModel;

public abstract class ListPageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final ActionButtonBinding headerBinding;

    @Bindable
    public NotificationListViewModel.LoadState mPageState;

    public final ToolbarBinding3 toolbarBinding;

    public ListPageBinding(Object component, View view, int localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView, ActionButtonBinding binding, ToolbarBinding3 toolbarBinding3) {
        super(component, view, localFieldCount);
        rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        headerBinding = binding;
        toolbarBinding = toolbarBinding3;
    }

    /**
     * Returns null until a subclass stores a page state.
     */
    public NotificationListViewModel.LoadState getPageState() {
        return mPageState;
    }

    /**
     * setViewModel has no backing field here, unlike setPageState, which fills mPageState.
     */
    public abstract void setPageState(NotificationListViewModel.LoadState loadState);
    public abstract void setViewModel(NotificationListViewModel value);
}
