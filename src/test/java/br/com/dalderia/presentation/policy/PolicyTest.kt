/*
 * Checks the terms and privacy screens, each opened by its route. The WebView must load the URL
 * from the matching Koin property, and a simulated load failure must show an error text. fail
 * drives the WebView's own client through start, error and finish with a main-frame request for
 * the last loaded URL. A disconnected-internet description yields the connection message and hides
 * the WebView, while the other description yields the default error message.
 */
package br.com.dalderia.presentation.policy

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.awaitMain
import br.com.dalderia.openRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PolicyTest {
    @get:Rule
    val rule = AppRule()

    /** The web view of [webView]'s client as a page fails: the WebView's error text for [description]. */
    private fun fail(webView: WebView, description: String) {
        val client = shadowOf(webView).webViewClient
        // isForMainFrame returns true and the URL is the loaded page, so the error concerns the
        // page itself rather than one of its resources.
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(shadowOf(webView).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            // The error code is the same in both tests; only the description differs, so any
            // difference in outcome comes from the description.
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = description
        }
        // The calls follow the WebView's usual order: start, then error, then finish.
        client.onPageStarted(webView, request.url.toString(), null)
        client.onReceivedError(webView, request, error)
        client.onPageFinished(webView, request.url.toString())
        // awaitMain lets pending main-thread work run before the caller asserts on the screen.
        awaitMain()
    }

    @Test
    fun termsShowTheTermsPageAndTheNoConnectionText() {
        val terms = openRoute("navigate.terms", TermsActivity::class.java)
        val webView = terms.binding.webView
        assertEquals(GlobalContext.get().koin.getProperty<String>("terms_url"), shadowOf(webView).lastLoadedUrl)

        fail(webView, "net::ERR_INTERNET_DISCONNECTED")
        assertTrue(br.com.dalderia.shownTexts(terms.window.decorView).contains(terms.getString(R.string.error_internet_connection)))
        assertTrue(!terms.binding.webView.isShown)
    }

    @Test
    fun privacyShowsThePrivacyPageAndOtherFailuresGetTheDefaultText() {
        val privacy = openRoute("navigate.privacy", PrivacyActivity::class.java)
        val webView = privacy.binding.webView
        assertEquals(GlobalContext.get().koin.getProperty<String>("privacy_url"), shadowOf(webView).lastLoadedUrl)

        fail(webView, "net::ERR_CONNECTION_REFUSED")
        assertTrue(br.com.dalderia.shownTexts(privacy.window.decorView).contains(privacy.getString(R.string.default_error_message)))
    }
}
