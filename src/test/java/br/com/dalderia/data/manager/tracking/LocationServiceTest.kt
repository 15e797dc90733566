package br.com.dalderia.data.manager.tracking

import android.content.Intent
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.data.receiver.TrackingAlarmReceiver
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The periodic location alarm starts the location service, which goes to the foreground with the
 * service channel's notification that the app's Koin modules build.
 */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun theTrackingAlarmStartsTheServiceInTheForegroundWithTheServiceNotification() {
        val app = RuntimeEnvironment.getApplication()
        TrackingAlarmReceiver().onReceive(app, Intent())
        val started = shadowOf(app).nextStartedService
        assertEquals(FetchUserLocationService::class.java.name, started.component?.className)

        val service = Robolectric.buildService(FetchUserLocationService::class.java, started).create().get()

        val shadow = shadowOf(service)
        assertEquals(901, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals("trato_service_channel", notification.channelId)
        assertEquals("service", notification.category)
        assertEquals(app.getString(R.string.foreground_service_message),
            notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        service.onDestroy()
    }
}
