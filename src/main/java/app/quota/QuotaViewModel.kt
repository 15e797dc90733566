/*
 * Holds screen state for quota results. loadQuotas sets LOADING, then subscribes on the io
 * scheduler to fetch results for the terminal, trader group and current trader. It publishes EMPTY
 * for an empty list, or the list followed by DATA, and ERROR on failure. terminalId and
 * traderGroupId must be assigned before loadQuotas runs, or the lateinit access throws. With no
 * trader set, the trader id passed is empty. A back click is tracked in analytics and then emitted
 * as a single navigation event.
 */
package app.quota

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.QuotasUseCase
import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.quota.QuotaResult
import io.reactivex.schedulers.Schedulers

class QuotaViewModel(
    private val quotaUseCase: QuotasUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {
    val traderLiveData: MutableLiveData<Trader> = MutableLiveData()
    lateinit var terminalId: String
    lateinit var traderGroupId: String
    val navigationEvents: SingleEventLiveData<QuotaEvent> = SingleEventLiveData()
    val stateLiveData: MutableLiveData<ViewState> = MutableLiveData()

    val quotasLiveData: MutableLiveData<List<QuotaResult>> = MutableLiveData()


    fun onBackClick() {
        analytics.trackEvent(AnalyticsEvent.QUOTAS_DETAIL_BACK_CLICK)
        navigationEvents.value = QuotaEvent.BackEvent
    }

    fun loadQuotas() {
        stateLiveData.value = ViewState.LOADING

        val traderId = traderLiveData.value?.id.orEmpty()

        subscribeSingle(
            quotaUseCase.quotasRepository.getQuotaResults(terminalId, traderGroupId, traderId)
                .subscribeOn(Schedulers.io()),
            { result ->
                if (result.isEmpty()) {
                    stateLiveData.value = ViewState.EMPTY
                } else {
                    quotasLiveData.value = result
                    stateLiveData.value = ViewState.DATA
                }
            }, {
                stateLiveData.value = ViewState.ERROR.also { state ->
                    state.errorMessage = it.message
                }
            })
    }

    enum class ViewState {
        LOADING, DATA, EMPTY, ERROR;

        /**
         * The message lives on the single shared ERROR constant, so each failure overwrites the
         * previous one, and every reader of ERROR sees the latest message.
         */
        var errorMessage: String? = null
    }

    sealed class QuotaEvent {
        object BackEvent : QuotaEvent()
    }
}
