/*
 * Base binding for a web page screen with a progress bar, an included card binding kept as
 * toolbar, another included binding kept as content and the WebView. It holds a PrivacyUrlState as
 * its bindable state.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.policy.PrivacyUrlState;

public abstract class WebViewBinding4 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ButtonCardBinding toolbar;

  @NonNull
  public final ToolbarBinding3 content;

  @NonNull
  public final WebView webView;

  @Bindable
  public PrivacyUrlState mState;

  public WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ButtonCardBinding toolbar, ToolbarBinding3 content,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.content = content;
    this.webView = webView;
  }

  public abstract void setState(@Nullable PrivacyUrlState state);

  /**
   * Returns mState directly, null until a value is assigned; setState is left to a concrete
   * subclass.
   */
  public PrivacyUrlState getState() { return mState; }
}
