/*
 * Carries a Notification as the payload of a routing event.
 */
package app.event

import br.com.dalderia.domain.model.notification.Notification

data class NotificationRouteEvent(
    val notification: Notification
)
