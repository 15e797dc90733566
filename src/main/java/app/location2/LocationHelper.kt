/*
 * Builds the high-accuracy location request and holds the settings client that
 * CallbackDispatcher.d uses to query device location settings.
 */
package app.location2

import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import java.util.concurrent.TimeUnit

class LocationHelper(val context: Context) {
    /**
     * Example: 10 seconds gives 10000 ms between updates, and 5 seconds gives the 5000 ms fastest
     * rate.
     */
    private val locationInterval = TimeUnit.SECONDS.toMillis(10)
    private val fastestInterval = TimeUnit.SECONDS.toMillis(5)

    val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    fun createLocationRequest(): LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = locationInterval
        // Set after the interval, so the fastest interval stays 5000 ms.
        fastestInterval = this@LocationHelper.fastestInterval
    }
}
