/*
 * Loads the freight dates available for one contract and publishes the outcome through LiveData.
 * loadAvailableDates sets state to LOADING, fetches with contractId, then ends in DATA, EMPTY or
 * ERROR; on success the date list is also published.
 */
package app.beltavia

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import errors.ErrorCode
import app.events.SingleEventLiveData
import app.usecase.SyriRioListUseCase
import br.com.dalderia.domain.model.freight.FreightAvailableDate
import io.reactivex.schedulers.Schedulers

class BeltaViaViewModel(
    private val syriRioUseCase: SyriRioListUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val dates = MutableLiveData<List<FreightAvailableDate>>()
    val events = SingleEventLiveData<BeltaViaEvent>()
    /**
     * Passed to getAvailableDates, so set it before calling loadAvailableDates.
     */
    var contractId = ""
    val state = MutableLiveData<DateViewState>()

    var selectedDate: FreightAvailableDate? = null
    var lastSelectedPosition: Int? = null

    fun loadAvailableDates() {
        with(DateViewState.LOADING) {
            showProgress = false
            state.value = this
        }

        syriRioUseCase.apply {
            val single = syriRioRepository
                .getAvailableDates(contractId)
                .subscribeOn(Schedulers.io())

            subscribeSingle(single, { dateList ->

                with(DateViewState.DATA) {
                    showProgress = false
                    state.value = this
                }

                dates.value = dateList
            }, { e ->
                val state = when (e.resolveErrorType()) {
                    ErrorCode.FREIGHT_DATES_AVAILABLE_NOT_FOUND -> DateViewState.EMPTY
                    else -> {
                        with(DateViewState.ERROR) {
                            message = e.message
                            this
                        }
                    }
                }

                // The qualified receiver is needed because the local val state shadows the field.
                this@BeltaViaViewModel.state.value = state
            })
        }
    }

    /**
     * Each constant is one shared instance, so a message or showProgress written on it stays there
     * for every later reader until it is overwritten.
     */
    enum class DateViewState(
        var message: String? = null,
        var showProgress: Boolean = false
    ) {
        LOADING,
        EMPTY,
        DATA,
        ERROR
    }

    sealed class BeltaViaEvent {
        object Idle : BeltaViaEvent()
        data class DateNotAvailable(val lastDateSelectedPosition: Int? = null) : BeltaViaEvent()
        data class BeltaViaSelected(val dateSelected: FreightAvailableDate) : BeltaViaEvent()
    }
}
