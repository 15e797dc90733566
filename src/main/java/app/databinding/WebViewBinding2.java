/*
 * Base binding for a web page screen with a WebView, a progress bar, an included error card and an
 * included toolbar. A subclass binds them from a TermsUrlState given through setWebState, and
 * getWebState returns the value last stored.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.policy.TermsUrlState;

public abstract class WebViewBinding2 extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ButtonCardBinding errorView;

    @NonNull
    public final ToolbarBinding3 toolbarContainer;

    @NonNull
    public final WebView webView;

    @Nullable
    @Bindable
    public TermsUrlState mWebState;

    /**
     * card is the included error binding and toolbarBinding the included toolbar.
     */
    public WebViewBinding2(Object obj, View root, int localFieldCount, ProgressBar progress
            , ButtonCardBinding card, ToolbarBinding3 toolbarBinding, WebView web) {
        super(obj, root, localFieldCount);
        this.progressBar = progress;
        this.errorView = card;
        this.toolbarContainer = toolbarBinding;
        this.webView = web;
    }

    public abstract void setWebState(@Nullable TermsUrlState webState);

    /**
     * Returns null until a subclass stores a state.
     */
    public TermsUrlState getWebState() { return mWebState; }
}
