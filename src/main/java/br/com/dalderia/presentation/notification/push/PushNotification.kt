/*
 * Handles incoming Firebase messages through the injected PushNotificationHandler. Each payload is
 * parsed and its receipt is recorded as invalid or valid. Schedule start and end types turn
 * location tracking on or off, and travel types update the stored travel code. Phone-number
 * updates refresh the user in the background. Visible pushes then either get a queue position
 * check or are stored and passed to the notifier. A new token triggers token registration.
 */
package br.com.dalderia.presentation.notification.push

import app.usecase.PushNotificationHandler
import br.com.dalderia.domain.model.notification.NotificationType
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.KoinComponent
import org.koin.core.inject

class PushNotification : FirebaseMessagingService(), KoinComponent {

    private val logger by inject<Logger>()
    private val handler by inject<PushNotificationHandler>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.warn("PushNotification", "onMessageReceived")

        handler.run {
            val push = notificationRepository.parseNotification(remoteMessage.data)
            if (push == null) {
                // An unparseable payload is tracked with status "invalid" only, and nothing else
                // runs.
                trackPushReceived(null, "invalid", null, null)
                return
            }

            val pushId = push.push?.id
            // A missing push section or visible flag counts as not visible.
            val isVisible = push.push?.visible == true

            trackPushReceived(pushId,
                    "valid",
                    push.type,
                    isVisible
            )

            when (push.type) {
                NotificationType.INIT_SCHEDULE -> scheduleManager.startLocationTracking(true)
                NotificationType.END_SCHEDULE -> scheduleManager.stopLocationTracking()
                else -> Unit
            }
            if (push.type.isTravelType()) {
                push.reference?.let { travelRepository.setTravelCode(it) }
                // If END_SCHEDULE is a travel type, its reference is set first and clearTravel
                // runs after it.
                if (push.type == NotificationType.END_SCHEDULE) {
                    travelRepository.clearTravel()
                }
            }
            if (push.type.isUpdatedPhoneNumber()) {
                // The refresh is not awaited, and runCatching swallows any failure from it.
                CoroutineScope(Dispatchers.IO).launch { runCatching { userRepository.fetchUser() } }
            }

            // Only pushes flagged as visible are queued or shown
            push.takeIf { it.push?.visible == true }?.let { visiblePush ->
                if (visiblePush.type.isQueueType()) {
                    // Queue types are never added to the repository here.
                    alarmQueuePositionUseCase.schedulePositionCheck(visiblePush, 0)
                } else {
                    // A null result from addNotification skips the notifier. Otherwise the
                    // returned notification's type picks onUpdated or onDismissed.
                    notificationRepository.addNotification(visiblePush)?.let {
                        if (it.type.isTravelType()) {
                            notifier.onUpdated(it)
                        } else {
                            notifier.onDismissed(it)
                        }
                    }
                }
            }
        }
    }

    override fun onNewToken(newToken: String) {
        logger.warn("PushNotification", "onNewToken")
        // The new token string is not passed on. The handler registers the token by itself.
        handler.registerFirebaseToken()
    }
}
