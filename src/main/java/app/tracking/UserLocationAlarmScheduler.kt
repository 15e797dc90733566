/*
 * Sets or cancels one exact wake-up alarm that broadcasts to TrackingAlarmReceiver after a given
 * number of minutes. Every PendingIntent here uses REQUEST_CODE and the same Intent, so they all
 * refer to the same alarm, and schedule, cancel and the pending check stay consistent.
 */
package app.tracking

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import br.com.dalderia.data.receiver.TrackingAlarmReceiver

import java.util.concurrent.TimeUnit

import logging.Logger

import app.location.CancellableTimer

class UserLocationAlarmScheduler(
    val context: Context,
    val log: Logger,
) : CancellableTimer {
    /**
     * The AlarmManager is looked up again on each access.
     */
    val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * FLAG_CANCEL_CURRENT is the default, so a matching PendingIntent is cancelled and a new one
     * is created each time.
     */
    private fun createAlarmIntent(flags: Int = PendingIntent.FLAG_CANCEL_CURRENT): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent(
                context, TrackingAlarmReceiver::class.java
            ),
            flags or immutableFlag()
        )

    override fun cancel() {
        val intent = createAlarmIntent()
        alarmManager.cancel(intent)
        // Cancelling the PendingIntent as well means the FLAG_NO_CREATE check in schedule finds
        // nothing afterwards.
        intent.cancel()
        log.info(TAG, STOP)
    }

    override fun schedule(minute: Long, isAlarmManaged: Boolean) {
        // An alarm that is already pending is kept unless a restart is requested
        if (!isAlarmManaged && PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                Intent(context, TrackingAlarmReceiver::class.java),
                PendingIntent.FLAG_NO_CREATE or immutableFlag()
            ) != null
        ) {
            log.info(TAG, NOT_STARTED)
            return
        }
        // setExactAndAllowWhileIdle lets the alarm fire even while the device is idle; older
        // releases fall back to setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minute),
                createAlarmIntent()
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minute),
                createAlarmIntent()
            )
        }
        log.info(TAG, START)
    }

    /** Android 12 and later want every PendingIntent to say whether it is mutable. */
    private fun immutableFlag() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0

    companion object {
        private const val TAG = "UserLocationAlarm"
        private const val NOT_STARTED = "NOT STARTED"
        private const val START = "START"
        private const val STOP = "CANCEL"
        private const val REQUEST_CODE = 901
    }
}
