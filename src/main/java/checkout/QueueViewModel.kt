/*
 * Drives a queue screen. loadQueuePosition fetches the position through the use case's repository
 * and folds the result into showError or showData, which publish a QueueState through LiveData and
 * record analytics. When the state is CURRENT or NEXT, showData refreshes the alarm controller and
 * starts a countdown that writes timerText once per second and emits QueueEvent values. The load
 * job and the timer job are both kept, so a newer result or onCleared can cancel the earlier work.
 */
package checkout

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.QueuePositionUseCase
import app.util2.formatTimer
import app.util2.toSeconds
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.QueuePosition
import br.com.dalderia.domain.model.Status
import config.QueuePositionViewModel
import errors.ErrorCode as ErrorType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class QueueViewModel(
    internal val queuePositionUseCase: QueuePositionUseCase,
    val analytics: AnalyticsTracker,
    val alarmConfigControl: QueuePositionViewModel,
) : BaseViewModel() {

    /**
     * Kept so a new loadQueuePosition call can cancel a request still in flight, which stops a
     * stale response from overwriting newer state.
     */
    internal var loadJob: Job? = null

    internal val queueState = MutableLiveData<QueueState>()

    /**
     * Carries one-off events such as dialogs and timer ticks, separate from the lasting
     * queueState.
     */
    internal val queueEvents = SingleEventLiveData<QueueEvent>()

    val loading = MutableLiveData<Boolean>()

    val queuePosition = MutableLiveData<QueuePosition>()

    /**
     * Holds the countdown started by showData; it is cancelled before each new result and in
     * onCleared.
     */
    private var timerJob: Job? = null

    val timerText = ObservableField<String>()

    override fun onCleared() {
        disposables.clear()
        loadJob?.cancel()
        timerJob?.cancel()
    }

    fun loadQueuePosition() {
        queueState.value = QueueState.LOADING
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val response = executeSuspend { queuePositionUseCase.terminalRepository.getQueuePosition() }
            // The first function handles the failure and the second handles the QueuePosition.
            response.fold(::showError, ::showData)
        }
    }

    /**
     * Returns false while no state has been set yet.
     */
    fun isCurrentOrNext() = listOf(QueueState.CURRENT, QueueState.NEXT)
        .contains(queueState.value)

    fun trackGoToTerminalSelect(status: Status, code: String) {
        analytics.trackEvent(
            AnalyticsEvent.QUEUE_GOTOTERMINAL_SELECT_CLICK,
            mapOf(
                EventParam.STATUS to status.name,
                EventParam.CODE to code
            )
        )
    }

    fun trackCheckinEntrySelect(status: Status, code: String) {
        analytics.trackEvent(
            AnalyticsEvent.TERMINALCHECKIN_ENTRYQUEUE_SELECT_CLICK,
            mapOf(
                EventParam.STATUS to status.name,
                EventParam.CODE to code
            )
        )
    }

    fun trackQueueState(event: AnalyticsEvent) {
        // Nothing is tracked before a state exists; a missing queuePosition sends the text "null"
        // as POSITION.
        queueState.value?.let {
            analytics.trackEvent(
                event,
                mapOf(
                    EventParam.STATE to it.name,
                    EventParam.POSITION to queuePosition.value?.position.toString()
                )
            )
        }
    }

    internal fun refreshAlarmConfig() {
        // Only CURRENT and NEXT involve the alarm controller; when biometrics are unavailable, it
        // is sent a dismiss event before it refreshes.
        if (isCurrentOrNext()) {
            with(alarmConfigControl) {
                if (!queuePositionUseCase.appConfigRepository.isBiometricAvailable()) {
                    events.value = QueuePositionViewModel.QueuePositionEvent.DismissEvent
                }
                refresh()
            }
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    internal fun trackQueueLoad(
        status: Status,
        position: String = "",
        code: String = "",
    ) {
        analytics.trackEvent(
            AnalyticsEvent.HOME_TERMINALQUEUE_LOAD_AUTO,
            mapOf(
                EventParam.STATUS to status.name,
                EventParam.POSITION to position,
                EventParam.STATE to (queueState.value?.name ?: ""),
                EventParam.CODE to code
            )
        )
    }

    private fun showError(error: DefaultException) {
        // Runs before the state changes, so STATE reports the previous value, normally the LOADING
        // set by loadQueuePosition.
        trackQueueLoad(
            status = Status.ERROR,
            code = error.code
        )
        // A missing position is shown as an empty queue; any other error becomes ERROR, with its
        // message put on the shared enum constant.
        queueState.value = when (error.resolveErrorType()) {
            ErrorType.ERROR_QUEUE_WITHOUT_POSITION -> QueueState.EMPTY
            else -> QueueState.ERROR.apply { this.message = error.message }
        }
    }

    private fun showData(queue: QueuePosition) {
        // Set first so anything that reads queuePosition after the state changes gets the new
        // value.
        queuePosition.value = queue
        queueState.value =
            when {
                queue.isUnspecified() -> QueueState.EMPTY
                queue.isUnauthorized() -> QueueState.UNAUTHORIZED
                queue.isCheckoutDone() -> QueueState.CHECKOUT_DONE
                queue.isAbleToChecking() -> QueueState.CHECKIN
                queue.isInQueuePosition() && queue.position >= 2 -> QueueState.CURRENT
                queue.isInQueuePosition() && queue.position == 1 -> QueueState.NEXT
                queue.isInQueuePosition() && queue.position == 0 -> QueueState.CHECKOUT
                else -> QueueState.ERROR
            }

        // Must follow the state assignment because it reads queueState through isCurrentOrNext.
        refreshAlarmConfig()

        val timer = queue.timer
        // Stops an earlier countdown even when the new state has no timer; the cancellation gives
        // onCompletion a non-null cause, so ShowQueueEmpty is not sent.
        timerJob?.cancel()

        if (isCurrentOrNext()) {

            // A zero timer only shows its formatted value and starts no countdown or events.
            if (timer == 0L) timerText.set(timer.formatTimer())
            else {
                // Counts down once per second from the remaining time (in milliseconds)
                timerJob =
                    (0L..timer.toSeconds()).asFlow()
                        .onStart {
                            timerText.set(timer.formatTimer())
                        }
                        .map {
                            // Each step subtracts whole seconds: if toSeconds gives 3 for 3000 ms,
                            // the inclusive range 0..3 yields 3000, 2000, 1000 and 0.
                            val newTime = timer - (1_000 * it)

                            newTime.formatTimer()
                        }
                        .onEach {
                            queueEvents.value = QueueEvent.ShowTimerUpdate
                            timerText.set(it)
                            // The delay comes after the text is set, so each value stays visible
                            // for a second, and completion follows about a second after zero is
                            // shown.
                            delay(1_000)
                        }
                        .onCompletion { cause ->
                            if (cause == null) queueEvents.value = QueueEvent.ShowQueueEmpty
                        }
                        .launchIn(viewModelScope)
            }

        }

        // Runs after the state is set, so STATE here reports the new value.
        trackQueueLoad(Status.SUCCESS, queue.position.toString())
    }

    internal fun onCheckinError(error: DefaultException) {
        // Called on the failure path of checkin.
        trackCheckinEntrySelect(Status.ERROR, error.code)
        queueEvents.value = QueueEvent.ShowCheckinErrorDialog(error.message)
    }

    /**
     * One-off UI events; the data classes carry the message to show in an error dialog.
     */
    sealed class QueueEvent {

        // Checkin
        object ShowCheckinDialog : QueueEvent()
        data class ShowCheckinErrorDialog(val message: String) : QueueEvent()
        object CheckinSucceeded : QueueEvent()

        // Checkout
        object ShowCheckoutDialog : QueueEvent()
        data class ShowCheckoutErrorDialog(val message: String) : QueueEvent()

        // States
        object ShowQueueLoading : QueueEvent()
        object ShowTimerUpdate : QueueEvent()
        object ShowQueueEmpty : QueueEvent()
        object ShowUnauthorized : QueueEvent()
        object ShowCheckoutDone : QueueEvent()
    }

    enum class QueueState {
        LOADING,
        ERROR,
        EMPTY,
        UNAUTHORIZED,
        CHECKIN,
        CURRENT,
        NEXT,
        CHECKOUT,
        CHECKOUT_DONE;

        /**
         * Enum constants are single instances, so this message stays on ERROR until showError sets
         * it again.
         */
        var message: String? = null
    }

}
