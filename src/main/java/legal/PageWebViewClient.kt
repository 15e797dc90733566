package legal

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.WebViewModel

/**
 * Reports a page's loading to its WebViewModel: started, failed (with the WebView's error text) or
 * finished, when the page's URL becomes the model's url.
 */
open class PageWebViewClient(private val viewModel: WebViewModel) : WebViewClient() {
    private var failed = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        failed = false
        viewModel.markLoaded()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame != false) {
            failed = true
            viewModel.onLoadFailed(error?.description?.toString())
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!failed) viewModel.url.set(url)
        viewModel.retry()
    }
}
