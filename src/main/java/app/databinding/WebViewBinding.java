/*
 * Describes a web page screen with a WebView, a progress bar and two included layouts, bound to
 * one GameViewModel held in page. setPage is abstract and left to a concrete subclass. page is
 * public and has no getter, so it is read directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.GameViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    public final ButtonCardBinding errorInclude;
    public final ToolbarBinding3 loadingInclude;
    public final android.webkit.WebView webView;
    @Bindable
    public GameViewModel page;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , ButtonCardBinding errorInclude
        , ToolbarBinding3 loadingInclude
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.errorInclude = errorInclude;
        this.loadingInclude = loadingInclude;
        this.webView = webView;
    }

    public abstract void setPage(GameViewModel page);

}
