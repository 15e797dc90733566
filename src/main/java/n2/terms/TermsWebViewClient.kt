package n2.terms

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/** Reports the terms page's loading and its errors to the fragment's terms model. */
class TermsWebViewClient(private val fragment: TermsOfUseFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.viewModel.markLoaded()
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.viewModel.retry()
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        fragment.viewModel.onLoadFailed(description)
    }
}
