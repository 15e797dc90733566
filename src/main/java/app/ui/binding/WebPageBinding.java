/*
 * Abstract binding base for a web page screen with a retry button, a content layout, a loading
 * bar, an included error card binding and a WebView. It also holds two bindable slots, a
 * CashBackViewModel and a CashbackTermsUseCase UI state. The constructor stores the five views it
 * receives. WebPageBindingImpl implements both setters, each of which assigns its field, sets a
 * dirty bit, announces the change and requests a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonCardBinding;
import cashback.ui.lambdas.CashBackViewModel;
import n2.terms.CashbackTermsUseCase;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ButtonCardBinding errorInclude;

  @NonNull
  public final WebView webView;

  @Bindable
  public CashBackViewModel mViewModel;

  @Bindable
  public CashbackTermsUseCase mUiState;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, LinearLayout contentLayout, ProgressBar loadingBar,
      ButtonCardBinding errorInclude, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.errorInclude = errorInclude;
    this.webView = webView;
  }

  public abstract void setUiState(@Nullable CashbackTermsUseCase uiState);

  public abstract void setViewModel(@Nullable CashBackViewModel viewModel);
}
