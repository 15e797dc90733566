/*
 * Forwards the web view's callbacks to the activity's view model. Page start calls markLoaded,
 * page finish calls retry, and load errors pass their description to onLoadFailed. Every
 * navigation request is checked for the exit URL.
 */
package app.game

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.dalderia.presentation.game.GameActivity

class GameWebViewClient(private val activity: GameActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.viewModel.retry()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.viewModel.markLoaded()
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?,
                                 failingUrl: String?) {
        activity.viewModel.onLoadFailed(description)
    }

    /**
     * Returning true stops the web view from loading the URL itself, so link navigation only runs
     * the exit check.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        activity.viewModel.checkExitUrl(Uri.parse(url))
        return true
    }

    /**
     * Newer platforms call this request-based overload instead of the string one, and both share
     * the same handling; the URL may be null.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        activity.viewModel.checkExitUrl(request?.url)
        return true
    }
}
