/*
 * Maps a notification to a navigation destination from its type and whether it has a reference,
 * and publishes that destination as a navigation event. resolveRoute returns null for a few types
 * when the reference is missing, and the trailing elvis operator turns every null into
 * GoToNotifications. hasRoute reuses resolveRoute to tell whether a notification leads anywhere
 * other than the list or the phone update screen. navigate resolves the route and hands it to
 * navigationEvents.
 */
package app.notification

import app.events.SingleEventLiveData
import app.notification.NotificationRouter.NotificationRoute.*
import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.domain.model.notification.NotificationType

class NotificationRouter {

    /**
     * Each subclass overrides notification in its constructor, so data class equality and copy
     * include the notification that produced the route.
     */
    sealed class NotificationRoute(open val notification: Notification) {
        data class GoToNotificationDetails(override val notification: Notification) : NotificationRoute(notification)

        data class GoToNotifications(override val notification: Notification) : NotificationRoute(notification)

        data class GoToUpdateCellPhone(override val notification: Notification) : NotificationRoute(notification)

        data class GoToBenefitDetails(override val notification: Notification) : NotificationRoute(notification)

        data class GoToBenefits(override val notification: Notification) : NotificationRoute(notification)

        data class GoToScheduling(override val notification: Notification) : NotificationRoute(notification)

        data class GoToQueue(override val notification: Notification) : NotificationRoute(notification)

        data class GoToQuotas(override val notification: Notification) : NotificationRoute(notification)

        data class GoToFreight(override val notification: Notification) : NotificationRoute(notification)

        data class GoToPartners(override val notification: Notification) : NotificationRoute(notification)

        data class GoToFaqSubject(override val notification: Notification) : NotificationRoute(notification)

        data class GoToFaqQuestion(override val notification: Notification) : NotificationRoute(notification)

        data class GoToFaqAnswer(override val notification: Notification) : NotificationRoute(notification)

        data class GoToLoan(override val notification: Notification) : NotificationRoute(notification)

        data class GoToSyriRio(override val notification: Notification) : NotificationRoute(notification)

        data class GoToCashback(override val notification: Notification) : NotificationRoute(notification)

        data class GoToDigitalAccount(override val notification: Notification) : NotificationRoute(notification)
    }


    // Notifications without a dedicated destination fall back to the notification list
    fun resolveRoute(notification: Notification) = notification.run {
        // This when is used as a value and has no else branch, so it must cover every
        // NotificationType, and a new type needs a branch here before the code compiles.
        when (type) {
            // For example, a COMMON notification with a null reference gives null here, and the
            // elvis operator at the end then returns GoToNotifications.
            NotificationType.COMMON -> if (reference != null) {
                GoToNotificationDetails(notification)
            } else {
                null
            }

            // BENEFIT never falls back to the list: it goes to the details with a reference and to
            // the benefits screen without one.
            NotificationType.BENEFIT -> (
                if (reference != null) GoToBenefitDetails(notification) else null
            ) ?: GoToBenefits(notification)

            NotificationType.QUEUE -> GoToQueue(notification)
            NotificationType.QUOTAS -> GoToQuotas(notification)
            NotificationType.FREIGHT -> GoToFreight(notification)
            NotificationType.PARTNER -> GoToPartners(notification)
            NotificationType.FAQ_SUBJECT -> GoToFaqSubject(notification)
            NotificationType.FAQ_QUESTIONS -> if (reference != null) {
                GoToFaqQuestion(notification)
            } else {
                null
            }

            NotificationType.FAQ_ANSWER -> if (reference != null) {
                GoToFaqAnswer(notification)
            } else null

            // The three scheduling types all share one destination.
            NotificationType.SCHEDULE,
            NotificationType.INIT_SCHEDULE,
            NotificationType.END_SCHEDULE -> GoToScheduling(notification)

            NotificationType.UPDATE_CELLPHONE -> GoToUpdateCellPhone(notification)

            NotificationType.LOAN -> GoToLoan(notification)
            // FREIGHT_MATCH gets its own route, separate from the one FREIGHT uses.
            NotificationType.FREIGHT_MATCH -> GoToSyriRio(notification)
            NotificationType.CASHBACK -> GoToCashback(notification)
            NotificationType.DIGITAL_ACCOUNT -> GoToDigitalAccount(notification)
        }
    } ?: GoToNotifications(notification)


    /**
     * Returns false for the list fallback and the phone update route. For example, FAQ_ANSWER
     * without a reference resolves to GoToNotifications and gives false.
     */
    fun hasRoute(notification: Notification) = when (resolveRoute(notification)) {
        is GoToNotifications -> false
        is GoToUpdateCellPhone -> false
        else -> true
    }

    val navigationEvents = SingleEventLiveData<NotificationRoute>()

    fun navigate(notification: Notification) {
        // resolveRoute never returns null because of its elvis fallback, so a route is always
        // passed on.
        navigationEvents.pending(resolveRoute(notification))
    }
}
