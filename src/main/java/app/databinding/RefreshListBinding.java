/*
 * Abstract binding for a pull-to-refresh list screen: a RecyclerView inside a SwipeRefreshLayout,
 * plus two included layouts held as child bindings. Its two bindable variables, a
 * TruckListViewModel and its nested ListPresentation, sit in public fields with plain getters, and
 * subclasses implement the setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.truck.list.TruckListViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The field names do not follow the types: loadingOverlay is an ActionButtonBinding and toolbar
   * is a ButtonCardBinding. Both are child binding objects, not views.
   */
  @NonNull
  public final ActionButtonBinding loadingOverlay;

  @NonNull
  public final ButtonCardBinding toolbar;

  @Bindable
  public TruckListViewModel.ListPresentation mTripSummaryItem;

  @Bindable
  public TruckListViewModel mTripSummary;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout refreshLayout, ActionButtonBinding loadingOverlay,
      ButtonCardBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
  }

  public abstract void setTripSummaryItem(@Nullable TruckListViewModel.ListPresentation tripSummaryItem);

  public abstract void setTripSummary(@Nullable TruckListViewModel tripSummary);

  public TruckListViewModel.ListPresentation getTripSummaryItem() {
    return mTripSummaryItem;
  }

  public TruckListViewModel getTripSummary() {
    return mTripSummary;
  }
}
