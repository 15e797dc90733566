/*
 * Abstract base binding for a list screen. It holds a RecyclerView, a loading bar, an included
 * action-button layout and an included button-card placeholder. It is driven by a
 * PlaceListViewModel and its Presentation state through two abstract setters. The constructor
 * keeps the root, the bar, the list and the two nested bindings, and passes the root and the
 * observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mechanical.places.PlaceListViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of an included layout of type ActionButtonBinding. The list itself is
   * recyclerView, not this field.
   */
  @NonNull
  public final ActionButtonBinding itemList;

  @NonNull
  public final ButtonCardBinding emptyPlaceholder;

  @Bindable
  public PlaceListViewModel mListState;

  @Bindable
  public PlaceListViewModel.Presentation mListItemState;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline placeholderTextGuideline, Guideline recyclerViewGuideline,
      ProgressBar loadingBar, RecyclerView recyclerView, ActionButtonBinding itemList,
      ButtonCardBinding emptyPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.itemList = itemList;
    this.emptyPlaceholder = emptyPlaceholder;
  }

  public abstract void setListItemState(PlaceListViewModel.Presentation listItemState);

  public abstract void setListState(PlaceListViewModel listState);
}
