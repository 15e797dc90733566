/*
 * Holds a screen with a toolbar, a progress bar, a content FrameLayout and a footer that is itself
 * a ButtonCardBinding. It carries two bindable values, a BeagleViewModel and its BeagleViewState.
 * The getters return the stored fields, and the setters are abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.beagle3.BeagleViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout root;
  public final ProgressBar progressBar;
  public final FrameLayout contentFrame;
  public final Toolbar toolbar;
  /**
   * The footer is a nested binding object rather than a view, so its views and variables are
   * reached through it.
   */
  public final ButtonCardBinding footer;
  @Bindable
  public BeagleViewModel mData;
  @Bindable
  public BeagleViewModel.BeagleViewState mDataState;

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appbar
      , ConstraintLayout root
      , ProgressBar progressBar
      , FrameLayout contentFrame
      , Toolbar toolbar
      , ButtonCardBinding footer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.progressBar = progressBar;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.footer = footer;
  }
  public BeagleViewModel getData() {
    return mData;
  }

  public BeagleViewModel.BeagleViewState getDataState() {
    return mDataState;
  }

  public abstract void setData(BeagleViewModel Data);
  public abstract void setDataState(BeagleViewModel.BeagleViewState DataState);
}
