/*
 * Channel with the base default importance, which NotificationSender uses for dismissed
 * notifications.
 */
package app.notification2

import android.content.Context

class DefaultNotificationChannel(context: Context): BaseNotificationChannel(context) {
    override fun getChannelId() = "trato_notification_channel"

    override fun getChannelName() = "Trato"
}
