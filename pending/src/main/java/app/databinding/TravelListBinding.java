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
import app.travel.TravelViewModel2;

import br.com.dalderia.domain.model.travel.Travel;

/**
 * Base for the travel list screen: a swipe-to-refresh scroll area holding several included
 * bindings, a toolbar and action buttons, all inside a CoordinatorLayout.
 */
public abstract class TravelListBinding extends ViewDataBinding {
    /**
     * mListState is typed TravelViewModel2, matching setViewModel's argument. The TravelState type
     * is held in mListState2, matching setListState.
     */
    @Bindable
    public TravelViewModel2 mListState;
    @Bindable
    public Travel mTravel;
    @Bindable
    public TravelScreenStates.TravelState mListState2;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ActionButtonBinding primaryActionBinding;
    @NonNull
    public final ButtonCardBinding buttonCardBinding;
    @NonNull
    public final ActionButtonBinding secondaryActionBinding;
    @NonNull
    public final ActionButtonsBinding actionButtonsBinding;
    @NonNull
    public final ClickableBindingBase clickableBinding;
    @NonNull
    public final TravelBinding travelBinding;
    @NonNull
    public final ImageTextBindingBase imageTextBinding1;
    @NonNull
    public final ImageTextBindingBase imageTextBinding2;
    @NonNull
    public final ImageTextBindingBase imageTextBinding3;
    @NonNull
    public final TravelBinding2 travelBinding2;
    @NonNull
    public final ToolbarBinding3 toolbarBinding;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Argument order differs from field order: swipeRefreshLayout comes third and toolbarBinding
     * last. nestedScrollView is taken but kept in no field. imageTextBinding1 to imageTextBinding3
     * map in order, so swapping arguments swaps the items on screen.
     */
    public TravelListBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, ActionButtonBinding primaryActionBinding, ButtonCardBinding buttonCardBinding, ActionButtonBinding secondaryActionBinding, ActionButtonsBinding actionButtonsBinding, ClickableBindingBase clickableBinding, TravelBinding travelBinding, ImageTextBindingBase imageTextBinding1, ImageTextBindingBase imageTextBinding2, ImageTextBindingBase imageTextBinding3, TravelBinding2 travelBinding2, ToolbarBinding3 toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.primaryActionBinding = primaryActionBinding;
        this.buttonCardBinding = buttonCardBinding;
        this.secondaryActionBinding = secondaryActionBinding;
        this.actionButtonsBinding = actionButtonsBinding;
        this.clickableBinding = clickableBinding;
        this.travelBinding = travelBinding;
        this.imageTextBinding1 = imageTextBinding1;
        this.imageTextBinding2 = imageTextBinding2;
        this.imageTextBinding3 = imageTextBinding3;
        this.travelBinding2 = travelBinding2;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable TravelViewModel2 ViewModel);

    public abstract void setTravel(@Nullable Travel Travel);

    public abstract void setListState(@Nullable TravelScreenStates.TravelState ListState);
}
