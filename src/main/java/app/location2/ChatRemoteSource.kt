package app.location2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.exception.LocationPermissionException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger

/**
 * The device's current location, from Play services' fused location provider, after the location
 * permission and the location settings ([locationStatus]) are checked.
 */
open class ChatRemoteSource(
    val context: Context,
    val locationHelper: LocationHelper,
    val logger: Logger
) {
    val locationStatus: LocationHelper get() = locationHelper

    /**
     * Completes when the location permission is granted and the settings allow a high-accuracy
     * request; fails with LocationPermissionException, with the ResolvableApiException whose dialog
     * turns the GPS on, or with a DefaultException.
     */
    open fun checkLocationSettings(): Completable = Completable.create { emitter ->
        val helper = locationStatus
        // On Q and later every listed permission must be granted. Below M there are no runtime
        // permissions. On M to P only fine location is checked, since background location exists
        // only from Q.
        fun isPermissionGranted(permissions: Array<String>): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return permissions.all { helper.context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
            return helper.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))) {
            // check the location settings for a single request that is always shown
            val request = LocationSettingsRequest.Builder()
                .addLocationRequest(helper.createLocationRequest())
                .setAlwaysShow(true)
                .build()
            helper.settingsClient.checkLocationSettings(request)
                .addOnSuccessListener(LocationSuccessListener(emitter))
                .addOnFailureListener(LocationFailureListener(emitter))
        } else {
            // Without permission the settings check is skipped entirely.
            emitter.tryOnError(LocationPermissionException())
        }
    }

    /** One location: the provider's last known one, or the next update when it has none. */
    @SuppressLint("MissingPermission")
    open fun getLocation(): Single<Location> = Single.create { emitter ->
        val client = LocationServices.getFusedLocationProviderClient(context)
        client.lastLocation
            .addOnSuccessListener { last ->
                if (last != null) {
                    emitter.onSuccess(last)
                } else {
                    val callback = object : LocationCallback() {
                        override fun onLocationResult(result: LocationResult) {
                            client.removeLocationUpdates(this)
                            emitter.onSuccess(result.lastLocation)
                        }
                    }
                    client.requestLocationUpdates(locationStatus.createLocationRequest(), callback, Looper.getMainLooper())
                    emitter.setCancellable { client.removeLocationUpdates(callback) }
                }
            }
            .addOnFailureListener {
                logger.error("ChatRemoteSource", "Location error " + it.message)
                emitter.tryOnError(it as? ResolvableApiException ?: DefaultException())
            }
    }
}
