/*
 * Loads the freight composition off the main thread and exposes the result as LiveData. State
 * moves from LOADING to DATA or ERROR, trucks carries the composition's list, and composition
 * keeps the last loaded object so the fragment can build its WhatsApp message. events is a
 * single-event channel that the fragment both observes and writes to.
 */
package app.freight2

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.freight.Truck
import br.com.dalderia.domain.model.freight.GarreTro
import app.events.SingleEventLiveData
import io.reactivex.schedulers.Schedulers
import app.remoteconfig.RemoteConfigSource
import app.usecase.FreightRegistrationUseCase

class FreightViewModel(syriRioRegisterUseCase: FreightRegistrationUseCase, val remoteConfig: RemoteConfigSource, val analytics: AnalyticsTracker) : BaseViewModel() {

    private val useCase = syriRioRegisterUseCase
    val events = SingleEventLiveData<FreightEvent>()
    val state = MutableLiveData<UiState>()
    val trucks = MutableLiveData<List<Truck>>()

    var composition: GarreTro? = null

    fun loadComposition() {
        // Set before subscribing so the UI shows loading while the request is in flight.
        state.value = UiState.LOADING

        // subscribeOn(io) moves the repository call off the main thread, and the result goes to
        // showData or showError.
        subscribeSingle(useCase.syriRioRepository
            .getGarreTro()
            .subscribeOn(Schedulers.io()), ::showData, ::showError)
    }

    private fun showData(composition: GarreTro) {
        state.value = UiState.DATA
        // Kept for the fragment's dialog, which reads its message when building the WhatsApp URL.
        this.composition = composition
        trucks.value = composition.composition
    }

    private fun showError(e : DefaultException) {
        // The error message travels on the ERROR constant itself and may be null if the exception
        // has none.
        state.value = UiState.ERROR.apply {
            message = e.message
        }
    }

    enum class UiState(var message: String? = null) {
        LOADING, DATA, ERROR
    }

    sealed class FreightEvent {
        data class OpenWhatsAppUrl(val url: String) : FreightEvent()
        object ShowChangeDialog : FreightEvent()
        object ChangeRequested : FreightEvent()
    }

}
