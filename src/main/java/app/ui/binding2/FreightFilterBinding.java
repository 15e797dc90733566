/*
 * Declares the views and six bindable inputs of a freight filter screen: back, close and apply
 * buttons, title and empty labels, a list inside a swipe-to-refresh layout, and three included
 * bindings. The inputs are a SelteDexViewModel and its ScreenState, concierge preferences, two
 * LocationResult values named selected and pending, and a FreightAggregatorFilter. Subclasses
 * implement each setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences;
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter;

import app.databinding.ActionButtonBinding;
import app.databinding.AppBarBinding;
import app.databinding.ButtonCardBinding;
import app.locationpicker.LocationResult;
import freight.list.SelteDexViewModel;

import android.widget.ImageView;

public abstract class FreightFilterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView emptyLabel;
    /**
     * recyclerList sits inside refreshLayout; this class sets no adapter or refresh listener on
     * either.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ActionButtonBinding includedHeader;
    @NonNull
    public final ButtonCardBinding includedFooter;
    /**
     * Though named includedFilter, its type is AppBarBinding, so the variables it offers are the
     * app bar's.
     */
    @NonNull
    public final AppBarBinding includedFilter;
    @Bindable
    public SelteDexViewModel sortParams;
    @Bindable
    public SelteDexViewModel.ScreenState sortOption;
    @Bindable
    public FreightAggregatorConciergePreferences conciergePreferences;
    /**
     * selectedAggregator and pendingAggregator share the LocationResult type, so passing one where
     * the other belongs compiles without error.
     */
    @Bindable
    public LocationResult selectedAggregator;
    @Bindable
    public LocationResult pendingAggregator;
    @Bindable
    public FreightAggregatorFilter filter;

    /**
     * Arguments are positional and several neighbours share a type (two AppCompatButtons, several
     * text views), so a swapped order still compiles but wires the wrong view.
     */
    public FreightFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageButton backButton, AppCompatButton closeButton,
                                AppCompatButton applyButton, AppCompatTextView titleLabel,
                                AppCompatTextView emptyLabel, Flow carrierFlow, ImageView iconImage,
                                RecyclerView recyclerList, SwipeRefreshLayout refreshLayout,
                                AppCompatTextView subtitleLabel, ActionButtonBinding includedHeader,
                                ButtonCardBinding includedFooter, AppBarBinding includedFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.applyButton = applyButton;
        this.titleLabel = titleLabel;
        this.emptyLabel = emptyLabel;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.includedFilter = includedFilter;
    }

    public abstract void setSortParams(@Nullable SelteDexViewModel sortParams);

    public abstract void setSortOption(@Nullable SelteDexViewModel.ScreenState sortOption);

    public abstract void setConciergePreferences(@Nullable FreightAggregatorConciergePreferences ConciergePreferences);

    public abstract void setSelectedAggregator(@Nullable LocationResult selectedAggregator);

    public abstract void setPendingAggregator(@Nullable LocationResult pendingAggregator);

    /**
     * Like the other inputs, filter is null until its setter runs.
     */
    public abstract void setFilter(@Nullable FreightAggregatorFilter filter);
}
