package queueposition

import androidx.lifecycle.e0_2
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.TerminalUseCase2
import app.util2.countdownTicks
import app.util2.subscribeBy
import androidx.databinding.ObservableField
import br.com.dalderia.domain.model.QueuePosition
import config.AlarmQueuePositionConfigControl
import java.util.concurrent.TimeUnit
import ok.k_2
import zk.g_2

class QueuePositionViewModel(
    val queuePositionUseCase: TerminalUseCase2,
    val analytics: AnalyticsTracker,
    val alarmQueuePositionConfigControl: AlarmQueuePositionConfigControl
) : BaseViewModel() {

    val state = e0_2<QueueState>()
    val events = SingleEventLiveData<UiEvent>()
    val queuePosition = e0_2<QueuePosition>()
    val timerText = ObservableField<String>()

    var loadSubscription: qk.b_2? = null
    var pendingTimer: qk.b_2? = null

    /**
     * typeCall is only passed on to analytics. The countdown's own reload uses "screen_timer".
     */
    fun fetchPosition(typeCall: String) {
        state.l(QueueState.LOADING)
        // Drops any in-flight load so only the newest result updates state.
        loadSubscription?.d()
        loadSubscription = queuePositionUseCase.terminalRepository.fetchQueuePosition().d(hl.a_2.c)
            .subscribeMaybe(
                onSuccess = {
                    queuePosition.l(it)
                    state.l(
                        when {
                            // 2 or more maps to CURRENT, 1 to NEXT and 0 to TURN. A negative
                            // position maps to ERROR.
                            it.position >= 2 -> QueueState.CURRENT
                            it.position == 1 -> QueueState.NEXT
                            it.position == 0 -> QueueState.TURN
                            else -> QueueState.ERROR
                        }
                    )
                    val timer = it.timer
                    pendingTimer?.d()

                    if (isNearTurn()) {
                        // Counts down once per second; reloads the position when the countdown ends
                        val countdown = k_2.t(1L, TimeUnit.SECONDS)
                            .H(countdownTicks(timer))
                            .v(TimerMapper(timer, 0))
                            .y(pk.a_2.a())
                        // When the countdown completes, the position is fetched again, which may
                        // start a new countdown.
                        val timerUpdates = g_2(countdown, TimerCallback(this, timer), tk.a_2.c)
                            .m(
                                tk.a_2.d,
                                tk.a_2.d,
                                rk.a_2 { fetchPosition(typeCall = "screen_timer") },
                                tk.a_2.c
                            )
                        pendingTimer = timerUpdates
                            .subscribeBy(TimerTextUpdater(this))
                            .also { disposables.a(it) }
                    }
                    refreshAlarm()
                    trackLoad("success", it.position.toString(), typeCall)
                },
                onComplete = {
                    state.l(QueueState.EMPTY)
                    trackLoad("empty", "", typeCall)
                },
                onError = {
                    state.l(QueueState.ERROR.apply { message = it.message })
                    trackLoad("error", "", typeCall)
                }
            )
    }

    /**
     * LOADING, ERROR, EMPTY, TURN or an unset state all count as not near turn.
     */
    fun isNearTurn() = listOf(QueueState.CURRENT, QueueState.NEXT).contains(state.d())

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
        // Nothing is tracked while state has no value.
        state.d()?.let {
            analytics.trackEvent(
                event = event,
                params = mapOf(EventParam.STATE to it.name)
            )
        }
    }

    /**
     * When the alarm is disabled, AlarmDisabled is emitted, but scheduleAlarm is still called.
     */
    fun refreshAlarm() {
        if (isNearTurn()) {
            val control = alarmQueuePositionConfigControl
            val alarmEvents = control.events
            if (!control.settings.alarm.isEnabled()) {
                alarmEvents.l(AlarmQueuePositionConfigControl.AlarmEvent.AlarmDisabled)
            }
            alarmQueuePositionConfigControl.scheduleAlarm()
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
         * Each constant is a single instance, so message is shared and keeps its last value until
         * it is set again.
         */
        var message: String? = null
    }
}
