/*
 * Decides, for each link the store page opens, whether to open it outside the store, start
 * BenefitUserControl's email retrieval, or leave it unhandled. One-shot commands go out through
 * events and the page status through state. Product and help links first copy their query
 * parameters into params, where the chatbot fallback can read them.
 */
package app.benefit.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import logging.Logger

class StoreWebViewModel(
    val storeUrl: Uri,
    val resourceManager: ResourceProvider,
    val appLog: Logger,
    val benefitUserControl: BenefitUserControl
) : BaseViewModel() {
    sealed class WebViewEvent {
        data class LoadUrl(val url: String) : WebViewEvent()
        data class OpenWebSite(val url: String) : WebViewEvent()
        data class OpenBotToBuyProduct(val chatBotParams: Map<String, String>) : WebViewEvent()
        data class ShowBottomMenu(val show: Boolean) : WebViewEvent()
        object Reload : WebViewEvent()
    }

    enum class WebViewState {
        LOADING,
        DATA,
        ERROR
        ;

        var errorMessage: String? = null
    }

    val events = SingleEventLiveData<WebViewEvent>()
    val state = MutableLiveData<WebViewState>()
    var loaded = false
    var redirectToProductList = false

    /**
     * Sent to the chatbot on fallback. Entries are cleared for each handled link, so only the
     * parameters of the latest link are kept.
     */
    var params: MutableMap<String, String> = mutableMapOf()

    /**
     * Returns true when the link is handled here. The checks run in order: another host comes
     * before everything else, then a non-empty productId, then any query containing "help" as a
     * substring, so a query such as topic=helpdesk also matches.
     */
    fun handleUrl(uri: Uri?): Boolean {
        val productId = uri?.getQueryParameter(QUERY_PARAM_PRODUCT_ID).orEmpty()
        val isSameHost = uri?.host == storeUrl.host
        return when {
            !isSameHost -> {
                events.setValue(WebViewEvent.OpenWebSite(uri.toString()))
                true
            }
            productId.isNotEmpty() -> {
                collectQueryParams(uri)
                benefitUserControl.retrieveEmail()
                return true
            }
            (uri?.query?.contains("help") == true) -> {
                collectQueryParams(uri)
                benefitUserControl.retrieveEmail()
                return true
            }
            else -> false
        }
    }

    /**
     * For the query productId=42&color=red, params ends up holding productId=42 and color=red; a
     * null value is stored as an empty string.
     */
    private fun collectQueryParams(uri: Uri?) {
        params.clear()
        uri?.queryParameterNames?.forEach { param ->
            val value = uri.getQueryParameter(param) ?: ""
            params[param] = value
        }
    }

    companion object {
        private const val QUERY_PARAM_PRODUCT_ID = "productId"
    }
}
