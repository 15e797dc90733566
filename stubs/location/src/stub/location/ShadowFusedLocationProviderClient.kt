// Stand-in for the device's Google location service behind play-services-location's fused
// location provider client (FusedLocationProviderClient, the real, served library): under
// Robolectric no Play services app answers its calls, so this shadow answers them from the host's
// location, Robolectric's LocationManager (its GPS provider's last known location and updates,
// which a test or the start command sets). Written from the app's calls: last location, location
// updates and their removal.
package stub.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(FusedLocationProviderClient::class, isInAndroidSdk = false)
class ShadowFusedLocationProviderClient {

    /** Each callback's listener on the host's GPS provider. */
    private val listeners = HashMap<LocationCallback, LocationListener>()

    private val locationManager get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

    /** The GPS's last fix; none while the GPS is off, as the fused provider has none then. */
    @Implementation
    protected fun getLastLocation(): Task<Location?> = Tasks.forResult(
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null
    )

    /** Each fix of the GPS goes to [callback] on [looper] (the caller's when null). */
    @Implementation
    protected fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners.put(callback, listener)?.let { locationManager.removeUpdates(it) }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, request.smallestDisplacement, listener, looper ?: Looper.myLooper())
        return Tasks.forResult(null)
    }

    @Implementation
    protected fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
