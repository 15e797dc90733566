/*
 * Holds a web page screen: a WebView, a progress bar and a footer ButtonCardBinding inside a
 * ConstraintLayout. It exposes a StoreWebViewModel and its WebViewState as bindable values. The
 * getters read them back from the fields, and abstract setters, implemented by a subclass, write
 * them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.benefit.ui.StoreWebViewModel;

public abstract class WebViewBinding3 extends ViewDataBinding {
  public final ConstraintLayout root;
  public final ProgressBar progressBar;
  /**
   * The footer is a nested binding, so the footer's views are reached through its own fields.
   */
  public final ButtonCardBinding footer;
  public final WebView webView;
  @Bindable
  public StoreWebViewModel mViewModel;
  @Bindable
  public StoreWebViewModel.WebViewState mState;

  public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout root
      , ProgressBar progressBar
      , ButtonCardBinding footer
      , WebView webView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.progressBar = progressBar;
    this.footer = footer;
    this.webView = webView;
  }
  public StoreWebViewModel getViewModel() {
    return mViewModel;
  }

  public StoreWebViewModel.WebViewState getState() {
    return mState;
  }

  public abstract void setViewModel(StoreWebViewModel ViewModel);
  public abstract void setState(StoreWebViewModel.WebViewState State);
}
