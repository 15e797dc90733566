/*
 * Holds the state of a freight screen: the current freight and aggregator as live data, a loading
 * flag, a chosen available date, and two event streams. Separate reference and action classes
 * queue ViewEvent dialogs and ScreenAction navigation through pending, and call
 * trackOverviewSubmit to log how the submit ended. Work is run through BaseViewModel's execute.
 */
package freight.confirm

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.remoteconfig.RemoteConfigSource
import app.usecase.SyriRioListUseCase
import br.com.dalderia.domain.model.Status
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import br.com.dalderia.domain.model.freight.FreightAvailableDate
import br.com.dalderia.domain.model.freight.FreightResult

class SyriRioViewModel(
    val syriRioUseCase: SyriRioListUseCase,
    val remoteConfig: RemoteConfigSource,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    var availableDate: FreightAvailableDate? = null
    var dateSelected = false

    /**
     * Dialog-level events, queued by ShowErrorReference, ConfirmFreightMatchReference and
     * emitErrorConfirmed.
     */
    val viewEvents = SingleEventLiveData<ViewEvent>()

    /**
     * Navigation-level events; ShowAggregatorListAction queues ShowAggregatorList here.
     */
    val screenActions = SingleEventLiveData<ScreenAction>()

    /**
     * Starts false, so observers see a not-loading state before any work runs.
     */
    val loading = MutableLiveData(false)

    val freight = MutableLiveData<FreightResult.NewFreight?>()

    val aggregator = MutableLiveData<FreightAggregatorResult.FreightAggregator?>()

    /**
     * Returns the current freight's id, or an empty string while no freight is set.
     */
    fun getFreightId(): String {
        return freight.value?.id.orEmpty()
    }

    /** Runs the first step of the screen. */
    fun loading(action: () -> Unit) = execute(action)

    /**
     * Called by FreightErrorConfirmAction after it logs the confirm click.
     */
    fun emitErrorConfirmed() {
        viewEvents.pending(ViewEvent.ErrorConfirmed)
    }

    /**
     * Sends FREIGHT_OVERVIEW_SUBMIT_CLICK with the status enum name and the code. For example,
     * ShowErrorReference passes Status.ERROR and the exception code, which gives the STATUS value
     * "ERROR", and ConfirmFreightMatchReference passes SUCCESS with an empty code.
     */
    fun trackOverviewSubmit(status: Status, code: String) {
        analytics.trackEvent(
            AnalyticsEvent.FREIGHT_OVERVIEW_SUBMIT_CLICK,
            mapOf(EventParam.STATUS to status.name, EventParam.CODE to code)
        )
    }

    /**
     * Events for dialogs and flow results; the data classes carry the message or URL to show.
     */
    sealed class ViewEvent {
        data class ShowErrorDialog(val message: String) : ViewEvent()
        data class ShowCheckoutErrorDialog(val message: String) : ViewEvent()
        data class OpenWhatsAppUrl(val url: String) : ViewEvent()
        object ShowSuccessDialog : ViewEvent()
        object ShowConfirmFreightMatch : ViewEvent()
        object ShowRetry : ViewEvent()
        object CloseFlow: ViewEvent()
        object ShowGenericError: ViewEvent()
        object ErrorConfirmed: ViewEvent()
    }

    /**
     * Navigation steps, of which only OpenAggregatorDetail carries data: the id of the aggregator
     * to open.
     */
    sealed class ScreenAction {
        object ShowProgress : ScreenAction()
        object ShowAggregatorList : ScreenAction()
        object ShowFreightList : ScreenAction()
        object CloseScreen : ScreenAction()
        data class OpenAggregatorDetail(val aggregatorId: String) : ScreenAction()
        object ReturnToHome : ScreenAction()
        object ShowDone : ScreenAction()
        object ShowCancelConfirm: ScreenAction()
    }

}
