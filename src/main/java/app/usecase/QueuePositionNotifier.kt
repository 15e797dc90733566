/*
 * Runs a delayed queue-position check and decides how to notify. At position 0 a full-screen
 * notification is used when biometrics are available. Otherwise, or at any other position, the
 * regular notification is stored and shown. A shared AtomicBoolean allows one retry after an error
 * before falling back. Each outcome (success, error, empty) is reported to analytics.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.location.NotificationListener
import app.repository.NotificationDataSource
import br.com.dalderia.domain.model.notification.Notification
import app.events.QueuePositionUpdateEvent
import io.reactivex.Maybe
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class QueuePositionNotifier(
    private val notificationManager: NotificationListener,
    val queuePositionUseCase: QueuePositionUseCase,
    private val notificationRepository: NotificationDataSource,
    private val analytics: AnalyticsTracker
) {

    /**
     * Starts true, meaning a retry is still allowed. An error flips it to false and schedules the
     * retry. A second error resets it to true and falls back. Overlapping checks on one instance
     * share this flag.
     */
    private val positionRequestPending = AtomicBoolean(true)

    /**
     * Only when addNotification returns non-null is the result passed to onDismissed.
     */
    private fun showNotification(notification: Notification) {
        analytics.trackAction(AnalyticsEvent.QUEUE_ALARM_DEFAULTPUSH_AUTO)
        notificationRepository.addNotification(notification)?.let {
            notificationManager.onDismissed(it)
        }
    }

    /**
     * Type is fixed to "background"; position is empty for the error and empty outcomes.
     */
    private fun trackQueueLoad(status: String, position: String) {
        analytics.trackEvent(
            AnalyticsEvent.QUEUE_POSITION_LOAD_AUTO,
            mapOf(
                EventParam.STATUS to status,
                EventParam.POSITION to position,
                EventParam.TYPE to "background"
            )
        )
    }

    /**
     * The delay is in seconds. After the timer fires, the position is observed. On success an
     * update event is posted to the default EventBus before the subscriber handles the value.
     */
    fun schedulePositionCheck(notification: Notification, delay: Long) {
        Maybe.timer(delay, TimeUnit.SECONDS)
            .flatMap { queuePositionUseCase.terminalRepository.observeQueuePosition() }
            .doOnSuccess { EventBus.getDefault().post(QueuePositionUpdateEvent()) }
            .subscribe({
                // Success re-arms the retry flag, so a later failure gets its own retry.
                positionRequestPending.set(true)
                if (it.position == 0) {
                    val biometricAvailable = queuePositionUseCase.appConfigRepository.isBiometricAvailable()
                    val value = if (biometricAvailable) "active" else "inactive"
                    analytics.trackEvent(AnalyticsEvent.QUEUE_ALARM_STATUS_AUTO, mapOf(EventParam.STATUS to value))
                    if (biometricAvailable) {
                        analytics.trackAction(AnalyticsEvent.QUEUE_ALARM_FULLSCREENPUSH_AUTO)
                        // The copy sets estimatedTime to "0" and leaves the original notification
                        // object unchanged.
                        notificationManager.onCreated(notification.copy(estimatedTime = "0"))
                    } else {
                        showNotification(notification)
                    }
                } else {
                    showNotification(notification)
                }
                trackQueueLoad("success", it.position.toString())
            }, {
                // Retry once after a failure, then fall back to the regular notification
                if (positionRequestPending.getAndSet(false)) {
                    analytics.trackAction(AnalyticsEvent.QUEUE_ALARM_RETRY_AUTO)
                    schedulePositionCheck(notification, 10)
                } else {
                    positionRequestPending.set(true)
                    showNotification(notification)
                }
                // The error is tracked for every failure, including the one that only schedules a
                // retry.
                trackQueueLoad("error", "")
            }, {
                // An empty result shows no notification and only records the "empty" outcome.
                trackQueueLoad("empty", "")
            })
    }

}
