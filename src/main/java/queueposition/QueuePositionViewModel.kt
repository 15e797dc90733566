/*
 * Loads the caller's queue position, publishes it as a QueueState and the raw QueuePosition, and
 * records each load outcome to analytics. When the result is CURRENT or NEXT, a one-second
 * countdown writes formatted text into timerText and reloads the position when it ends, so polling
 * continues while the turn is near. Each new load cancels the previous load subscription and
 * pending countdown, so only the latest result drives state and the timer. The alarm control is
 * refreshed after every successful load; it has an effect only while the turn is near.
 */
package queueposition

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.QueuePositionUseCase
import app.util2.countdownTicks
import app.util2.formatTimer
import app.util2.subscribeBy
import androidx.databinding.ObservableField
import br.com.dalderia.domain.model.QueuePosition
import config.QueuePositionViewModel as AlarmQueuePositionConfigControl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class QueuePositionViewModel(
    val queuePositionUseCase: QueuePositionUseCase,
    val analytics: AnalyticsTracker,
    val alarmConfigControl: AlarmQueuePositionConfigControl
) : BaseViewModel() {

    /**
     * Set to LOADING before each request, then to one outcome state when the request succeeds,
     * completes empty or fails.
     */
    val state = MutableLiveData<QueueState>()
    val events = SingleEventLiveData<UiEvent>()
    val queuePosition = MutableLiveData<QueuePosition>()
    val timerText = ObservableField<String>()

    /**
     * Held so that a repeated fetch can dispose the request already in flight.
     */
    var loadSubscription: Disposable? = null
    /**
     * Held separately so that each reload cancels the running countdown before it can start a
     * second one.
     */
    var pendingTimer: Disposable? = null

    /**
     * The typeCall value is only passed on as the analytics type, for example "screen_timer" for
     * reloads started by the countdown.
     */
    fun fetchPosition(typeCall: String) {
        state.setValue(QueueState.LOADING)
        loadSubscription?.dispose()
        // The three callbacks split the outcome: a value goes to onSuccess, finishing without a
        // value goes to onComplete (EMPTY), and a failure goes to onError (ERROR).
        loadSubscription = subscribeMaybe(queuePositionUseCase.terminalRepository.observeQueuePosition().subscribeOn(Schedulers.io()),
                onSuccess = {
                    queuePosition.setValue(it)
                    state.setValue(
                        when {
                            // Example mapping: position 3 gives CURRENT, 1 gives NEXT, 0 gives
                            // TURN and any negative value gives ERROR.
                            it.position >= 2 -> QueueState.CURRENT
                            it.position == 1 -> QueueState.NEXT
                            it.position == 0 -> QueueState.TURN
                            else -> QueueState.ERROR
                        }
                    )
                    val timer = it.timer
                    pendingTimer?.dispose()

                    if (isNearTurn()) {
                        // Counts down once per second; reloads the position when the countdown ends
                        val countdown = Observable.interval(1L, TimeUnit.SECONDS)
                            .take(countdownTicks(timer))
                            .map { timer - ((it + 1) * 1000) }
                            .observeOn(AndroidSchedulers.mainThread())
                        // Shows the full timer at once, before the first one-second tick. For
                        // example, a timer of 5000 shows 5000 first, then 4000 and 3000 on the
                        // next ticks.
                        val timerUpdates = countdown.doOnSubscribe { timerText.set(formatTimer(timer)) }
                            .doOnComplete { fetchPosition(typeCall = "screen_timer") }
                        // Also added to disposables, so the countdown stops with the view model
                        // even if no reload disposes it first.
                        pendingTimer = timerUpdates
                            .subscribeBy(TimerTextUpdater(this))
                            .also { disposables.add(it) }
                    }
                    refreshAlarm()
                    trackLoad("success", it.position.toString(), typeCall)
                },
                onComplete = {
                    state.setValue(QueueState.EMPTY)
                    trackLoad("empty", "", typeCall)
                },
                onError = {
                    state.setValue(QueueState.ERROR.apply { message = it.message })
                    trackLoad("error", "", typeCall)
                }
            )
    }

    /**
     * Reads the state set just above, so the order matters. It must run after the new state is
     * published.
     */
    fun isNearTurn() = listOf(QueueState.CURRENT, QueueState.NEXT).contains(state.value)

    /**
     * For empty and error outcomes, position is sent as an empty string.
     */
    fun trackLoad(status: String, position: String, type: String) {
        analytics.trackEvent(
            event = AnalyticsEvent.QUEUE_POSITION_LOAD_AUTO,
            params = mapOf(
                EventParam.STATUS to status,
                EventParam.POSITION to position,
                EventParam.TYPE to type
            )
        )
    }

    fun trackState(event: AnalyticsEvent) {
        // Sends nothing until a state has been set.
        state.value?.let {
            analytics.trackEvent(
                event = event,
                params = mapOf(EventParam.STATE to it.name)
            )
        }
    }

    fun refreshAlarm() {
        if (isNearTurn()) {
            val control = alarmConfigControl
            val alarmEvents = control.events
            // When biometrics are unavailable, a DismissEvent is sent first. The refresh still
            // runs either way.
            if (!control.queuePositionUseCase.appConfigRepository.isBiometricAvailable()) {
                alarmEvents.send(AlarmQueuePositionConfigControl.QueuePositionEvent.DismissEvent)
            }
            alarmConfigControl.refresh()
        }
    }

    sealed class UiEvent {
        object OnStart : UiEvent()
        data class OnRefreshing(val typeCall: String) : UiEvent()
        object OnStop : UiEvent()
        object OnClick : UiEvent()
    }

    enum class QueueState {
        LOADING,
        ERROR,
        EMPTY,
        CURRENT,
        NEXT,
        TURN,
        ;

        /**
         * Belongs to the enum constant itself. A message set on ERROR therefore stays on that
         * single shared instance and is read back by every later ERROR state.
         */
        var message: String? = null
    }
}
