/*
 * Declares a travel status screen: a swipe-to-refresh area inside a CoordinatorLayout with a
 * toolbar and nested bindings named for screen conditions. Those conditions include empty, error,
 * pre-scheduled, GPS disabled, GPS permission, scheduling, in progress, scheduling error, waiting
 * invoice and shipping order. Three inputs drive it: a TravelStatusViewModel, a Travel and a
 * TravelScreenStates.TravelState. Each is stored by an abstract setter that a subclass implements
 * and read back by a getter that returns null before any set. Nothing in this class chooses which
 * nested binding is shown for which state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.travel.TravelScreenStates;
import app.travel.TravelStatusViewModel;

import br.com.dalderia.domain.model.travel.Travel;

public abstract class TravelListBinding extends ViewDataBinding {
    /**
     * mListState is typed TravelStatusViewModel, matching setViewModel's argument. The TravelState type
     * is held in mListState2, matching setListState.
     */
    @Bindable
    public TravelStatusViewModel mViewModel;
    /**
     * A domain Travel object held apart from the screen state; each has its own setter, so either
     * can be replaced without touching the other.
     */
    @Bindable
    public Travel mTravel;
    /**
     * Typed TravelScreenStates.TravelState, a different type from the TravelViewModel.TravelState
     * used by CardProgressBinding.
     */
    @Bindable
    public TravelScreenStates.TravelState mState;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ActionButtonBinding emptyState;
    @NonNull
    public final ButtonCardBinding errorCard;
    @NonNull
    public final ActionButtonBinding preScheduledState;
    @NonNull
    public final ActionButtonsBinding gpsDisabledActions;
    @NonNull
    public final ClickableBindingBase gpsPermission;
    @NonNull
    public final TravelBinding schedulingCard;
    @NonNull
    public final ImageTextBindingBase inProgressInfo;
    @NonNull
    public final ImageTextBindingBase errorSchedulingInfo;
    @NonNull
    public final ImageTextBindingBase waitingInvoiceInfo;
    @NonNull
    public final TravelBinding2 shippingOrderBanner;
    @NonNull
    public final ToolbarBinding3 toolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are matched by position to fields with different names. The first
     * ActionButtonBinding becomes emptyState and the second preScheduledState. The three
     * ImageTextBindingBase arguments become inProgressInfo, errorSchedulingInfo and
     * waitingInvoiceInfo, in that order. The nestedScrollView argument is not kept.
     */
    public TravelListBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, ActionButtonBinding primaryActionBinding, ButtonCardBinding buttonCardBinding, ActionButtonBinding secondaryActionBinding, ActionButtonsBinding actionButtonsBinding, ClickableBindingBase clickableBinding, TravelBinding travelBinding, ImageTextBindingBase imageTextBinding1, ImageTextBindingBase imageTextBinding2, ImageTextBindingBase imageTextBinding3, TravelBinding2 travelBinding2, ToolbarBinding3 toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = rootLayout;
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyState = primaryActionBinding;
        this.errorCard = buttonCardBinding;
        this.preScheduledState = secondaryActionBinding;
        this.gpsDisabledActions = actionButtonsBinding;
        this.gpsPermission = clickableBinding;
        this.schedulingCard = travelBinding;
        this.inProgressInfo = imageTextBinding1;
        this.errorSchedulingInfo = imageTextBinding2;
        this.waitingInvoiceInfo = imageTextBinding3;
        this.shippingOrderBanner = travelBinding2;
        this.toolbar = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable TravelStatusViewModel ViewModel);

    public abstract void setTravel(@Nullable Travel Travel);

    public abstract void setState(@Nullable TravelScreenStates.TravelState state);

    public TravelStatusViewModel getViewModel() {
        return mViewModel;
    }

    public Travel getTravel() {
        return mTravel;
    }

    public TravelScreenStates.TravelState getState() {
        return mState;
    }
}
