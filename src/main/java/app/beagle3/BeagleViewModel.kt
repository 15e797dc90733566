/*
 * Turns the server-driven screen loader's state callbacks into a LiveData of loading, data or
 * error that the screen renders, and keeps the retry callback of the latest error so the view can
 * run it later. The view feeds onBeagleState from the loader's listener, and retry only does
 * something once an Error state has arrived.
 */
package app.beagle3

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.network.ErrorMapper
import app.network.GameRepository
import app.resources.ResourceProvider
import br.com.dalderia.R
import br.com.zup.beagle.android.exception.BeagleApiException
import logging.Logger
import br.com.zup.beagle.android.view.ServerDrivenState

class BeagleViewModel(
    val beaglePreFetch: GameRepository,
    private val beagleException: ErrorMapper,
    private val resourceManager: ResourceProvider,
    private val log: Logger
) : BaseViewModel() {

    private var retryAction: (() -> Unit)? = null

    val stateLiveData = MutableLiveData<BeagleViewState>()

    fun onBeagleState(beagleState: ServerDrivenState) {
        log.warn("BeagleState", beagleState.toString())
        when (beagleState) {
            is ServerDrivenState.Loading -> {
                stateLiveData.value = BeagleViewState.LOADING
            }
            is ServerDrivenState.Data -> {
                stateLiveData.value = BeagleViewState.DATA
            }
            is ServerDrivenState.Error -> {
                // The retry callback is replaced on each error, so retry() replays only the most
                // recent failed load.
                retryAction = beagleState.retry
                val t = beagleState.throwable
                // ERROR is a single enum instance, so the message set here is shared by every
                // observer and stays until the next error overwrites it.
                stateLiveData.value = BeagleViewState.ERROR.apply {
                    // A BeagleApiException shows the message parsed from the response body,
                    // falling back to unexpected_error when parsing gives no message; any other
                    // throwable always gets unexpected_error.
                    this.errorMessage = if (t is BeagleApiException) {
                        beagleException.parseError(t.responseData.data)?.message
                            ?: resourceManager.getString(R.string.unexpected_error)
                    } else
                        resourceManager.getString(R.string.unexpected_error)
                }
            }
            else -> Unit
        }
    }

    fun retry() {
        retryAction?.invoke()
    }

    enum class BeagleViewState(var errorMessage: String? = null) {
        LOADING, ERROR, DATA
    }
}
