package app.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.events.SingleEventLiveData

abstract class WebViewModel : BaseViewModel() {
    private var hasLoaded = false
    val events = SingleEventLiveData<WebState>()
    @JvmField val loading = ObservableBoolean(true)
    @JvmField val errorVisible = ObservableBoolean(false)
    @JvmField val errorMessage = ObservableField<String>()

    open fun load() {
        loading.set(true)
        events.pending(WebState.LoadUrl(buildUrl()))
    }

    abstract fun buildUrl(): String

    /**
     * Before markLoaded, retry triggers a reload; after it, retry only stops loading and shows the
     * error if errorMessage is still unset.
     */
    fun retry() {
        if (!hasLoaded) {
            reload()
        } else {
            if (errorMessage.get() == null) errorVisible.set(true)
            loading.set(false)
        }
    }

    fun markLoaded() {
        loading.set(true)
        hasLoaded = true
    }

    fun onLoadFailed(error: String?) {
        errorVisible.set(false)
        // Only this exact error string counts as no connection; any other value, including null,
        // is reported as Failure.
        if (error == "net::ERR_INTERNET_DISCONNECTED") {
            events.pending(WebState.NoInternet)
        } else {
            events.pending(WebState.Failure)
        }
    }

    fun reload() {
        loading.set(true)
        // The error message is cleared so a retry after loading sees it as unset.
        errorMessage.set(null)
        errorVisible.set(false)
        events.pending(WebState.LoadUrl(buildUrl()))
    }

    sealed class WebState {
        data class LoadUrl(val url: String) : WebState()
        object NoInternet : WebState()
        object Failure : WebState()
    }
}
