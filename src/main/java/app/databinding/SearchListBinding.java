/*
 * Abstract data-binding base for a search screen: an input with its icon, a progress bar, and a
 * RecyclerView of results inside a NestedScrollView. It binds one PlaceSearchViewModel variable,
 * assigned through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.mechanical.placesearch.PlaceSearchViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
  public final AppCompatEditText searchInput;

  public final AppCompatImageView searchIcon;

  public final ProgressBar progressBar;

  public final RecyclerView resultsList;

  public final NestedScrollView resultsScroll;

  @Bindable
  public PlaceSearchViewModel mSearchText;

  /**
   * The two guidelines, the TextInputLayout and the title text are accepted to match the layout's
   * views but are not kept as fields. They remain reachable only through the root view.
   */
  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchInput, Guideline guideline, Guideline guideline2,
      AppCompatImageView searchIcon, ProgressBar progressBar, RecyclerView resultsList,
      NestedScrollView resultsScroll, TextInputLayout searchLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.progressBar = progressBar;
    this.resultsList = resultsList;
    this.resultsScroll = resultsScroll;
  }

  public abstract void setSearchText(PlaceSearchViewModel searchText);
}
