/*
 * Turns the travel returned by observeTravel into a single TravelState for the home screen, plus
 * the terminal name when a scheduling is shown. Each load publishes LOADING, disposes any earlier
 * load, then settles on one final state in either onSuccess or onError.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import app.usecase.TravelStatusHandler
import br.com.dalderia.R
import errors.ErrorCode
import io.reactivex.disposables.Disposable

class TravelViewModel(
    private val travelUseCase: TravelStatusHandler,
    private val resourceManager: ResourceProvider
) : BaseViewModel() {

    /**
     * Enum constants are single shared instances, so message is shared by every user of the
     * constant and holds the text from the last assignment.
     */
    enum class TravelState {
        LOADING,
        SCHEDULING,
        EMPTY_OR_ERROR,
        ERROR_SCHEDULING,
        SHIPPING_ORDER,
        WAITING_INVOICE;

        // Text shown with the state, set right before the state is published
        var message: String? = null
    }

    sealed class TravelEvent {
        object Idle : TravelEvent()
    }

    private var loadJob: Disposable? = null

    internal val state = MutableLiveData<TravelState>()
    internal val events = SingleEventLiveData<TravelEvent>()

    internal val terminalName = MutableLiveData<String>()

    internal fun loadScheduling() {
        state.value = TravelState.LOADING
        loadJob?.dispose()
        // Keeping the disposable lets a repeated call drop an unfinished earlier load before it
        // can publish.
        loadJob = subscribeSingle(
            travelUseCase.observeTravel(),
            onSuccess = { travel ->
                when {
                    // Checked first, so a shipping order wins even if the travel is also
                    // scheduling.
                    travel.isShippingOrder -> state.value = TravelState.SHIPPING_ORDER

                    travel.isScheduling -> {
                        val scheduling = travel.scheduling
                        when {
                            scheduling == null -> notifyEmpty()
                            // The checks run in this order, so a scheduling that is both in error
                            // and visible shows ERROR_SCHEDULING.
                            scheduling.isSchedulingError() -> state.value = TravelState.ERROR_SCHEDULING
                            scheduling.isWaitingInvoice() -> state.value = TravelState.WAITING_INVOICE
                            scheduling.isVisible() -> {
                                // Read into a local before publishing SCHEDULING, then posted to
                                // terminalName right after the state.
                                val terminalName = scheduling.terminalName
                                state.value = TravelState.SCHEDULING
                                this.terminalName.value = terminalName
                            }
                            else -> notifyEmpty()
                        }
                    }

                    else -> notifyEmpty()
                }
            },
            onError = {
                if (ErrorCode.TRAVEL_NOT_FOUND == it.resolveErrorType()) {
                    // A missing travel shows the not-found text, not a service error.
                    notifyEmpty()
                } else {
                    // The message is written before the state is published so observers reading it
                    // on the state change see the service-error text.
                    TravelState.EMPTY_OR_ERROR.message = resourceManager.getString(R.string.home_scheduling_service_error)
                    state.value = TravelState.EMPTY_OR_ERROR
                }
            }
        )
    }

    /**
     * Used for null scheduling, schedulings matching no check, travels that are neither shipping
     * nor scheduling, and not-found errors.
     */
    private fun notifyEmpty() {
        TravelState.EMPTY_OR_ERROR.message = resourceManager.getString(R.string.home_scheduling_not_found)
        state.value = TravelState.EMPTY_OR_ERROR
    }
}
