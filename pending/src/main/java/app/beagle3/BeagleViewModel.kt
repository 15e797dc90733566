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
    private val beaglePreFetch: GameRepository,
    private val beagleException: ErrorMapper,
    private val resourceManager: ResourceProvider,
    private val log: Logger
) : BaseViewModel() {

    /**
     * Set only by an Error state so retry() can rerun that load. Later Loading or Data states
     * leave it set.
     */
    private var retryAction: (() -> Unit)? = null

    val stateLiveData = MutableLiveData<BeagleViewState>()

    fun onBeagleState(beagleState: BeagleState) {
        log.warn("BeagleState", beagleState.toString())
        when (beagleState) {
            is BeagleState.Loading -> {
                stateLiveData.l(BeagleViewState.LOADING)
            }
            is BeagleState.Data -> {
                stateLiveData.l(BeagleViewState.DATA)
            }
            is BeagleState.Error -> {
                retryAction = beagleState.retry
                val t = beagleState.throwable
                stateLiveData.l(BeagleViewState.ERROR.apply {
                    // A BeagleApiException whose parsed error has no message falls back to the
                    // generic unexpected-error text, as does any other throwable.
                    this.errorMessage = if (t is BeagleApiException) {
                        beagleException.parseError(t.c.a())?.message
                            ?: resourceManager.getString(R.string.unexpected_error)
                    } else
                        resourceManager.getString(R.string.unexpected_error)
                })
            }
            else -> Unit
        }
    }

    fun retry() {
        // Does nothing until at least one Error state has been received.
        retryAction?.invoke()
    }

    enum class BeagleViewState(var errorMessage: String? = null) {
        LOADING, ERROR, DATA
    }
}
