/*
 * Turns notification events from a NotificationListener into system notifications and picks a
 * channel per event. Created events become alarms with ringtone, vibration, a stop action and a
 * full-screen activity. Updated events go out on the scheduling channel at high priority, and
 * dismissed events on the default channel. Each handler builds through the channel's
 * buildPushNotification, registers that channel, then posts, so nothing shows when the
 * notification has no push payload.
 */
package app.notification2

import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes

import androidx.core.app.NotificationCompat

import br.com.dalderia.R
import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.presentation.notification.push.AlarmNotificationReceiver
import br.com.dalderia.presentation.queue.AlarmQueuePositionActivity

import app.location.NotificationListener
import app.util2.AppUtils

class NotificationSender(
    private val defaultNotification: DefaultNotificationChannel,
    private val queueAlarmNotification: AlarmNotificationChannel,
    private val schedulingNotification: SchedulingNotificationChannel
) : NotificationListener {
    override fun onMessage(notificationId: String) {
        // The ID string must parse as an Int, or toInt throws NumberFormatException. It is
        // cancelled on the default channel's manager, which covers notifications posted from any
        // channel.
        defaultNotification.getNotificationManager()?.cancel(notificationId.toInt())
    }

    override fun onCreated(notification: Notification) {
        queueAlarmNotification.apply {
            // Converting the milliseconds to Int keeps only the low 32 bits, so the ID can be
            // negative. The same value serves as the notification ID, the copied notification's
            // id, and the request code of both PendingIntents, which ties the stop action and the
            // full-screen screen to this alarm.
            val id = System.currentTimeMillis().toInt()
            buildPushNotification(
                notification.copy(id = id.toString())
            )?.apply {
                setOnlyAlertOnce(true)
                setVibrate(longArrayOf(2000L, 1000L, 2000L, 1000L, 2000L, 1000L))
                setSound(AppUtils.getRingtoneUri())
                // The stop action sends a STOP_ALARM broadcast to AlarmNotificationReceiver
                // carrying this alarm's ID as a string.
                addAction(NotificationCompat.Action(R.drawable.ic_close_orange,
                    context.getString(R.string.alarm_queue_position_stop_alarm),
                    PendingIntent.getBroadcast(context, id.toString().toInt(),
                        Intent(context, AlarmNotificationReceiver::class.java).apply {
                            action = "STOP_ALARM"
                            putExtra("EXTRA_PUSH_NOTIFICATION_ID", id.toString())
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                ))
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_ALARM)
                setFullScreenIntent(
                    PendingIntent.getActivity(
                        context,
                        id.toString().toInt(),
                        Intent(context, AlarmQueuePositionActivity::class.java).apply {
                            putExtra("EXTRA_PUSH_NOTIFICATION_ID", id.toString())
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT
                    ),
                    true
                )
                // On Android O and above, channel sound and vibration govern the alert, while the
                // builder's setSound and setVibrate apply only below O. A channel already
                // registered under this ID keeps its earlier settings.
                createChannel {
                    enableVibration(true)
                    setSound(
                        AppUtils.getRingtoneUri(),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    vibrationPattern = longArrayOf(2000L, 1000L, 2000L, 1000L, 2000L, 1000L)
                }
                showNotification(this, id)
            }
        }
    }

    override fun onUpdated(notification: Notification) {
        schedulingNotification.apply {
            buildPushNotification(notification)?.apply {
                setPriority(NotificationCompat.PRIORITY_HIGH)
                // The request code comes from the notification's own id, which must parse as an
                // Int.
                setFullScreenIntent(PendingIntent.getActivity(context,
                    notification.id.toInt(), Intent(), PendingIntent.FLAG_UPDATE_CURRENT), true)
                createChannel()
                // Each update is posted under a new time-based ID, so it adds a notification
                // instead of replacing an earlier one.
                showNotification(this, System.currentTimeMillis().toInt())
            }
        }
    }

    override fun onDismissed(notification: Notification) {
        defaultNotification.apply {
            buildPushNotification(notification)?.apply {
                createChannel()
                // As with updates, a fresh time-based ID means each dismissal adds its own
                // notification.
                showNotification(this, System.currentTimeMillis().toInt())
            }
        }
    }
}
