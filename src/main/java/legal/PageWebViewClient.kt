package legal

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.WebViewModel

/**
 * Reports a page's loading to its WebViewModel: started, failed (with the WebView's error text) and
 * finished, after which the model shows the page or its error.
 */
open class PageWebViewClient(private val viewModel: WebViewModel) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = viewModel.markLoaded()

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame != false) viewModel.onLoadFailed(error?.description?.toString())
    }

    override fun onPageFinished(view: WebView?, url: String?) = viewModel.retry()
}
