/*
 * Low-importance channel, so on Android O and above its notifications appear without sound or
 * pop-up.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context

class ServiceNotificationChannel(context: Context): BaseNotificationChannel(context) {
    override fun getChannelId() = "trato_service_channel"

    override fun getChannelName() = "Trato Service"

    override fun getImportance() = NotificationManager.IMPORTANCE_LOW
}
