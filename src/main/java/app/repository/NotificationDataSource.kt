/*
 * Tracks notifications per user: unread counts, lists, read marking, local adds and updates,
 * parsing and widgets.
 */
package app.repository

import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.domain.model.serverui.Widget
import io.reactivex.Single
interface NotificationDataSource {
    fun getUnreadCount(userId: String): Int
    fun getLastNotification(): Notification?
    fun getNotifications(userId: String): Single<List<Notification>>
    fun markNotificationsRead(userId: String)
    /**
     * Nullable result, so an add can yield no notification.
     */
    fun addNotification(notification: Notification): Notification?
    fun updateNotification(notification: Notification)
    fun getWidgets(param: String): Single<List<Widget>>
    /**
     * Accepts a null map and may return null when no Notification is produced.
     */
    fun parseNotification(params: Map<String, String>?): Notification?
    fun clearNotifications()
    /**
     * Unlike getNotifications, returns nothing to observe.
     */
    fun refreshNotifications()
}
