package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.truck.list.TruckListViewModel;

/**
 * Holds the recycler view plus an included empty state and an included error page. The two
 * included views are bindings, so their widgets are reached through them.
 */
public abstract class RecyclerListBinding3 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyStateBinding emptyView;

  @NonNull
  public final PageErrorBinding errorView;

  @Bindable
  public TruckListViewModel.ListPresentation itemModel;

  @Bindable
  public TruckListViewModel listModel;

  public RecyclerListBinding3(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull EmptyStateBinding emptyView,
      @NonNull PageErrorBinding errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setItemModel(@Nullable TruckListViewModel.ListPresentation itemModel);

  public abstract void setListModel(@Nullable TruckListViewModel listModel);

}
