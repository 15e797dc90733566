// Stand-in for the device's Google location service behind play-services-location's settings
// client (SettingsClient, the real, served library): under Robolectric no Play services app answers
// the location settings check, so this shadow answers it from the host's location, Robolectric's
// LocationManager. GPS on: the settings are met. GPS off: the resolvable RESOLUTION_REQUIRED status,
// whose resolution opens the system's location settings, as a device answers.
package stub.location

import android.app.PendingIntent
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SettingsClient::class, isInAndroidSdk = false)
class ShadowSettingsClient {

    @Implementation
    protected fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val context = RuntimeEnvironment.getApplication()
        if (context.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return Tasks.forResult(LocationSettingsResponse().apply { setResult(LocationSettingsResult(Status.RESULT_SUCCESS)) })
        }
        val resolution = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied.", resolution)))
    }
}
