package app.location2

import android.content.Context
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit

class LocationHelper(val context: Context) {
    private val locationInterval = TimeUnit.SECONDS.toMillis(10)
    private val fastestInterval = TimeUnit.SECONDS.toMillis(5)

    val settingsClient: pe.m_2 = pe.m_2(context)

    fun createLocationRequest(): LocationRequest = LocationRequest().apply {
        n(LocationRequest.PRIORITY_HIGH_ACCURACY)

        // interval; the fastest interval follows it at a sixth until set explicitly
        LocationRequest.q(locationInterval)
        // Default fastest interval: 10000 / 6.0 = 1666.67, stored as 1666 ms.
        this.b = locationInterval
        if (!this.d) {
            this.c_4 = (locationInterval / 6.0).toLong()
        }

        // fastest interval
        LocationRequest.q(fastestInterval)
        // Setting d marks the fastest interval as explicit, so later interval changes keep the
        // 5000 ms value.
        this.d = true
        this.c_4 = fastestInterval
    }
}
