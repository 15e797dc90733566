/*
 * Abstract holder for a list screen with a recycler view, an included empty-state binding and an
 * included error binding, plus two bindable models. Subclasses supply the setters; the getters
 * return the m-prefixed fields, which stay null until a value is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.truck.list.TruckListViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionButtonBinding emptyState;

  @NonNull
  public final ButtonCardBinding pageError;

  @Bindable
  public TruckListViewModel.ListPresentation mItemModel;

  @Bindable
  public TruckListViewModel mListModel;

  /**
   * By position, emptyView becomes emptyState and errorView becomes pageError.
   */
  public RecyclerListBinding3(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull ActionButtonBinding emptyView,
      @NonNull ButtonCardBinding errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyState = emptyView;
    this.pageError = errorView;
  }

  public abstract void setItemModel(@Nullable TruckListViewModel.ListPresentation itemModel);

  public abstract void setListModel(@Nullable TruckListViewModel listModel);

  public TruckListViewModel.ListPresentation getItemModel() {
    return mItemModel;
  }

  public TruckListViewModel getListModel() {
    return mListModel;
  }

}
