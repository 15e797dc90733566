/*
 * Callback contract that receives plain text messages and the creation, update and dismissal of
 * Notification objects.
 */
package app.location

import br.com.dalderia.domain.model.notification.Notification

interface NotificationListener {
    fun onMessage(message: String)
    fun onCreated(notification: Notification)
    fun onUpdated(notification: Notification)
    fun onDismissed(notification: Notification)
}
