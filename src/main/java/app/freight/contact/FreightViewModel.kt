/*
 * Loads one freight aggregator by id and reports progress to the view through LiveData.
 * loadFreight runs in viewModelScope and switches to the use case's coroutine context for the
 * repository call. On failure it sets ERROR with the requested id and the exception message. On
 * success it stores the aggregator before setting DATA, so uiState observers find
 * freightAggregator already filled. uiEvent carries one-time view actions described by
 * FreightUiEvent.
 */
package app.freight.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.domain.model.freight.FreightAggregatorContact
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType
import br.com.dalderia.domain.model.freight.FreightAggregatorPartnerInfo
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FreightViewModel constructor(
    private val getFreightUseCase: SelteDexPreferencesUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Each loadFreight call moves this to LOADING, then to DATA or ERROR; LOADING is skipped on
     * reloads once a freight is shown.
     */
    val uiState: MutableLiveData<LoadState> = MutableLiveData()
    val uiEvent: SingleEventLiveData<FreightUiEvent> = SingleEventLiveData()
    val freightAggregator: MutableLiveData<FreightAggregatorResult.FreightAggregator> = MutableLiveData()

    fun loadFreight(freightId: String) {
        viewModelScope.launch {
            // Only show loading when no freight has been loaded yet
            if (uiState.value != LoadState.LOADING && freightAggregator.value == null) uiState.value = LoadState.LOADING
            executeSuspend {
                // Only the repository call runs on the use case's context, and values are assigned
                // after withContext returns to viewModelScope.
                withContext(getFreightUseCase.coroutineContextProvider.context) {
                    getFreightUseCase.freightRepository.getFreightAggregator(freightId)!!
                }
            }.fold({ exception ->
                uiState.value = LoadState.ERROR.also {
                    it.freightId = freightId
                    it.errorMessage = exception.message
                }
            }, { freightAggregatorResult ->
                freightAggregator.value = freightAggregatorResult
                // DATA takes its id from the result, not from the freightId argument.
                uiState.value = LoadState.DATA.also { it.freightId = freightAggregatorResult.id }
            })
        }
    }

    /**
     * View actions: contacting by WhatsApp or phone, choosing from contacts of one type, or
     * opening a partner app for the freight.
     */
    sealed class FreightUiEvent {
        data class OpenWhatsApp(val contact: FreightAggregatorContact) :
            FreightUiEvent()

        data class OpenPhone(val contact: FreightAggregatorContact) :
            FreightUiEvent()

        data class OpenContactList(val contactType: FreightAggregatorContactType, val contacts: List<FreightAggregatorContact>) :
            FreightUiEvent()

        data class RedirectToApp(val freight: FreightAggregatorResult.FreightAggregator, val partnerInfo: FreightAggregatorPartnerInfo) :
            FreightUiEvent()
    }

    enum class LoadState() {
        LOADING,
        DATA,
        ERROR;

        var freightId: String? = null
        var errorMessage: String? = null
    }
}
