/*
 * Drives the location service under Robolectric in two ways: through the tracking alarm receiver,
 * checking which service it starts and that service's foreground notification, and by creating the
 * service directly while the GPS provider has no last fix. Both tests set the travel code in the
 * Koin-provided TravelStorage before the service runs. They then poll the GeoTagRepository for
 * that same code with settle, because the position is not yet stored when create returns. Each
 * test calls onDestroy on the service at its end.
 */
package br.com.dalderia.data.manager.tracking

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.data.receiver.TrackingAlarmReceiver
import androidx.core.app.NotificationCompat
import app.repository.GeoTagRepository
import app.repository.TravelStorage
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.deviceAt
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The periodic location alarm starts the location service, which goes to the foreground with the
 * service channel's notification that the app's Koin modules build, and stores the device's position
 * for the current travel.
 */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun theTrackingAlarmStartsTheServiceInTheForegroundWithTheServiceNotificationAndStoresThePosition() {
        val app = RuntimeEnvironment.getApplication()
        deviceAt(-16.4712, -54.6321)
        val koin = GlobalContext.get().koin
        // The service files positions under the current travel code, so the code is set before the
        // alarm fires and read back with the same value.
        koin.get<TravelStorage>().setTravelCode("tr-501")
        TrackingAlarmReceiver().onReceive(app, Intent())
        // The receiver does not run the service itself: Robolectric only records the start intent,
        // so the test takes that recorded intent and builds the service from it.
        val started = shadowOf(app).nextStartedService
        assertEquals(FetchUserLocationService::class.java.name, started.component?.className)

        // Only create() is run, so the foreground assertions below rely on onCreate alone having
        // started the foreground state.
        val service = Robolectric.buildService(FetchUserLocationService::class.java, started).create().get()

        val shadow = shadowOf(service)
        // 901 is the id the service passes when it goes to the foreground; the channel and
        // category must match what the notification builder sets.
        assertEquals(901, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals("trato_service_channel", notification.channelId)
        assertEquals("service", notification.category)
        assertEquals(app.getString(R.string.foreground_service_message),
            notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // A lambda, so each poll reads the repository afresh instead of keeping a stale list.
        val stored = { koin.get<GeoTagRepository>().getUserLocations("tr-501") }
        settle { stored().isNotEmpty() }
        // Exactly one entry with deviceAt's coordinates, so the alarm path stores the current fix
        // once.
        assertEquals(listOf(-16.4712 to -54.6321), stored().map { it.latitude to it.longitude })
        // Called by hand because buildService drives the lifecycle no further than create.
        service.onDestroy()
    }

    @Test
    fun withNoFixYetTheServiceStoresTheNextOne() {
        val app = RuntimeEnvironment.getApplication()
        deviceAt(0.0, 0.0)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // deviceAt leaves a fix behind, so the last known GPS location is cleared to make the
        // service wait for a live update.
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val koin = GlobalContext.get().koin
        koin.get<TravelStorage>().setTravelCode("tr-501")
        val service = Robolectric.buildService(FetchUserLocationService::class.java).create().get()
        // Waits until the service has registered a GPS listener; a location simulated before that
        // would reach no listener.
        settle { gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }

        // These coordinates differ from deviceAt's, so the stored row can only come from this
        // update.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = -16.48; it.longitude = -54.62; it.time = 1_700_000_060_000 })
        val stored = { koin.get<GeoTagRepository>().getUserLocations("tr-501") }
        settle { stored().isNotEmpty() }
        assertEquals(listOf(-16.48 to -54.62), stored().map { it.latitude to it.longitude })
        // After storing the update the service has removed its listener, so one start takes a
        // single fix.
        assertTrue(gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
        service.onDestroy()
    }
}
