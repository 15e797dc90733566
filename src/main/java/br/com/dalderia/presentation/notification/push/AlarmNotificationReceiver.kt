package br.com.dalderia.presentation.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.location.NotificationListener
import org.koin.core.KoinComponent
import org.koin.core.inject

class AlarmNotificationReceiver : BroadcastReceiver(), KoinComponent {

    private val scheduler by inject<NotificationListener>()
    private val analytics by inject<AnalyticsTracker>()

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a missing push id extra does nothing. Otherwise the event is tracked
        // first, then the id is forwarded.
        intent?.getStringExtra("EXTRA_PUSH_NOTIFICATION_ID")?.let {
            analytics.trackEvent(AnalyticsEvent.QUEUE_RINGHEADSUP_STOP_CLICK)
            scheduler.onMessage(it)
        }
    }
}
