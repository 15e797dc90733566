/*
 * Declares a trader selection list: a RecyclerView, an empty-state binding, an error card and a
 * toolbar. It is driven by a title, a SelectTraderViewModel.LoadState and the
 * SelectTraderViewModel itself. Abstract setters take the three inputs, and plain getters return
 * what was last stored, or null before any set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.trader.selection.SelectTraderViewModel;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    @Bindable
    public String mTitle;
    @Bindable
    public SelectTraderViewModel.LoadState mState;
    @Bindable
    public SelectTraderViewModel mData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ActionButtonBinding emptyState;
    @NonNull
    public final ButtonCardBinding errorCard;
    @NonNull
    public final ToolbarBinding3 toolbar;

    public RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ActionButtonBinding emptyState, ButtonCardBinding errorCard, ToolbarBinding3 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.errorCard = errorCard;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setState(@Nullable SelectTraderViewModel.LoadState State);

    public abstract void setData(@Nullable SelectTraderViewModel Data);

    public String getTitle() {
        return mTitle;
    }

    public SelectTraderViewModel.LoadState getState() {
        return mState;
    }

    public SelectTraderViewModel getData() {
        return mData;
    }
}
