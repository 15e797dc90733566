package br.com.dalderia.presentation.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.location.NotificationListener
import org.koin.core.KoinComponent
import org.koin.core.get

class AlarmNotificationReceiver : BroadcastReceiver(), KoinComponent {

    // Lazy as Koin 2.2's inject is: the receiver can be created before the app has started Koin.
    private val scheduler by lazy { get<NotificationListener>() }
    private val analytics by lazy { get<AnalyticsTracker>() }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a missing push id extra does nothing. Otherwise the event is tracked
        // first, then the id is forwarded.
        intent?.getStringExtra("EXTRA_PUSH_NOTIFICATION_ID")?.let {
            analytics.trackEvent(AnalyticsEvent.QUEUE_RINGHEADSUP_STOP_CLICK)
            scheduler.onMessage(it)
        }
    }
}
