/*
 * Declares a high-importance channel whose ID and name NotificationSender uses when posting queue
 * alarm notifications.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context

class AlarmNotificationChannel(context: Context): BaseNotificationChannel(context) {
    override fun getChannelId() = "trato_alarm_channel"

    override fun getChannelName() = "Trato Alarm"

    override fun getImportance() = NotificationManager.IMPORTANCE_HIGH
}
