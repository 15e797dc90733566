package br.com.dalderia.places

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.repository.GeoTagRepository
import br.com.dalderia.domain.exception.LocationPermissionException
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.mechanical.PlaceLocation
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The device's position for the truck-support tests: the position needs the location permission
 * and the GPS switched on, as on a phone. The rest of the location repository is the journey
 * part's and is not called here.
 */
object DeviceLocation : GeoTagRepository by unsupported() {
    var gpsOn = false
    val seededPosition = UserLocation(-16.4700, -54.6350, 0.0, 0L, 0L, 5.0, 0.0)

    /** Null: the device gets no fix. */
    var position: UserLocation? = seededPosition

    /** The position comes from this device, which is also online. */
    fun install() {
        loadKoinModules(module(override = true) { single<GeoTagRepository> { DeviceLocation } })
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    override fun getCurrentLocation(): Single<UserLocation> {
        val context = RuntimeEnvironment.getApplication()
        return when {
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ->
                Single.error(LocationPermissionException())
            !gpsOn -> Single.error(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "GPS off",
                PendingIntent.getActivity(context, 0, Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE))))
            else -> position?.let { Single.just(it) } ?: Single.error(IllegalStateException("no fix"))
        }
    }

    /** The main screen's start syncs the stored geotags: this device has none. */
    override fun syncTorbeRa(): Completable = Completable.complete()

    /** Metres between the two points, along the earth's surface. */
    override fun calculateDistance(currentLocation: PlaceLocation, placeLocation: PlaceLocation): Long {
        val result = FloatArray(1)
        android.location.Location.distanceBetween(currentLocation.latitude, currentLocation.longitude, placeLocation.latitude, placeLocation.longitude, result)
        return result[0].toLong()
    }
}

private fun unsupported(): GeoTagRepository = java.lang.reflect.Proxy.newProxyInstance(
    GeoTagRepository::class.java.classLoader, arrayOf(GeoTagRepository::class.java)
) { _, method, _ -> throw UnsupportedOperationException(method.name) } as GeoTagRepository
