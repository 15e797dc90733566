/*
 * Holds the logic shared by every notification channel. Subclasses supply the channel ID, name and
 * importance. This base uses them to register the channel on Android O and above, to build a
 * notification from a Notification's push payload, and to post it through the system
 * NotificationManager. Callers build first, then call createChannel with any extra settings, then
 * showNotification. On Android O and above, a notification posted to a channel that was never
 * created is not shown.
 */
package app.notification2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import br.com.dalderia.R
import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.presentation.splash.SplashActivity

import java.util.Random

import app.ui.util.getColor

abstract class BaseNotificationChannel(
    val context: Context
) {
    abstract fun getChannelId(): String
    abstract fun getChannelName(): String
    open fun getImportance() = NotificationManager.IMPORTANCE_DEFAULT

    /**
     * The lambda runs on the new channel before it is registered, so settings such as sound or
     * vibration take effect. Below Android O the call does nothing, since channels do not exist
     * there.
     */
    fun createChannel(apply: NotificationChannel.() -> Unit = { }) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                getChannelId(),
                getChannelName(),
                getImportance()
            ).also { notificationChannel ->
                notificationChannel.apply()
                getNotificationManager()?.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Returns null when the notification has no push payload. Otherwise it returns a builder with
     * title, description as expanded text, icon, sound, accent color, and a tap action that
     * restarts the app at the splash screen carrying the whole notification.
     */
    fun buildPushNotification(notification: Notification): NotificationCompat.Builder? {
        notification.push?.let { pushNotification ->
            return NotificationCompat.Builder(context, getChannelId()).apply {
                setContentTitle(pushNotification.title)
                setContentText(pushNotification.description)

                setStyle(NotificationCompat.BigTextStyle().bigText(pushNotification.description))

                // Picks a different small icon below Android M.
                setSmallIcon(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        R.drawable.ic_push_white
                    } else {
                        R.drawable.ic_push
                    }
                )
                setAutoCancel(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                setColor(getColor(context, R.color.orange))
                val intent = Intent(context, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("EXTRA_PUSH_NOTIFICATION_V2", notification)
                }
                // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT
                // does not overwrite the extras of an earlier notification's tap action.
                setContentIntent(PendingIntent.getActivity(context,
                    Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
        return null
    }

    /**
     * The nullable cast means callers reach the manager through safe calls, and posting or
     * cancelling is skipped if it is absent.
     */
    fun getNotificationManager() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    fun showNotification(notificationBuilder: NotificationCompat.Builder, id: Int) {
        getNotificationManager()?.notify(id, notificationBuilder.build())
    }
}
