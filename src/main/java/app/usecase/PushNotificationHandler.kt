/*
 * Handles push-related work: it reports a received push to analytics, and it resets the session in
 * the background when the user has a pending registration. The two methods share no state and can
 * be called in any order. Each call to the reset method starts its own coroutine scope from the
 * provided context, so nothing waits on or cancels that work.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.contact.AppCoroutines
import app.location.NotificationListener
import app.repository.NotificationDataSource
import app.repository.SessionDataSource
import app.repository.TravelStorage
import app.repository.UserRepository
import br.com.dalderia.domain.model.notification.NotificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushNotificationHandler(
    val notificationRepository: NotificationDataSource,
    val userRepository: UserRepository,
    val travelRepository: TravelStorage,
    private val firebaseTokenRepository: SessionDataSource,
    val scheduleManager: UserLocationTrackerUseCase,
    val alarmQueuePositionUseCase: QueuePositionNotifier,
    val notifier: NotificationListener,
    private val analytics: AnalyticsTracker,
    private val coroutineContextProvider: AppCoroutines,
) {
    /**
     * Nulls in id, type and notifiable become empty strings. Status is kept as it is, so the map's
     * real type allows null values, and the suppressed unchecked cast is what lets it pass as a
     * map of non-null strings.
     */
    @Suppress("UNCHECKED_CAST")
    fun trackPushReceived(
        notificationId: String?,
        notificationStatus: String?,
        notificationType: NotificationType?,
        isNotifiable: Boolean?,
    ) {
        analytics.trackEvent(
            event = AnalyticsEvent.PUSH_RECEIVED,
            params = mapOf(
                EventParam.ID to (notificationId ?: ""),
                EventParam.STATUS to notificationStatus,
                EventParam.TYPE to (notificationType?.toString() ?: ""),
                EventParam.NOTIFIABLE to (isNotifiable?.toString() ?: ""),
            ) as Map<EventParam, String>,
        )
    }

    /**
     * Runs only while a registration is pending. The reset is fire-and-forget, and runCatching
     * discards any failure, so callers get no result or error.
     */
    fun registerFirebaseToken() {
        if (userRepository.hasPendingRegistration()) {
            CoroutineScope(coroutineContextProvider.getCoroutineContext()).launch {
                runCatching { firebaseTokenRepository.resetSession() }
            }
        }
    }

}
