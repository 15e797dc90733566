/*
 * Declares notification storage: a Single list query and an unread count per user, plus a
 * read-flag update by id.
 */
package app.notification3

import app.migrations.TimestampExtractor
import io.reactivex.Single
interface NotificationRepository : TimestampExtractor<NotificationEntity> {
    fun observeNotifications(userId: String, limit: Long): Single<List<NotificationEntity>>
    fun countUnread(userId: String, limit: Long): Int
    fun markAsRead(read: String, id: String)
}
