package app.repository2

import android.app.PendingIntent
import android.content.Intent
import android.location.Location

import app.callbacks.ServiceCallbacks
import app.contact.DateRangeProvider
import app.geotag.db.GeoTagDao
import app.geotag.db.GeoTagTransitionDao
import app.geotag.db.GeoTagTransitionEntity
import app.location2.AddGeofencesFailureListener
import app.location2.AddGeofencesSuccessListener
import app.location2.ChatRemoteSource
import app.location2.ChatRepositoryImpl
import app.location2.CompletableSources
import app.location2.LocationHelper
import app.location2.RemoveGeofencesFailureListener
import app.location2.RemoveGeofencesSuccessListener
import app.location2.SharedCallbacks
import app.location2.SingleSources
import app.repository.LocationRepository
import app.repository2.remote.SignedService
import location.UserLocationDao
import location.UserLocationEntity
import br.com.dalderia.data.receiver.GeofenceBroadcastReceiver
import br.com.dalderia.data.remote.dto.geo.toGeoPointDtoRequest
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.geotag.GeoTag
import br.com.dalderia.domain.model.geotag.GeoTagTransition
import br.com.dalderia.domain.model.geotag.GeoTagTransitionType
import br.com.dalderia.domain.model.mechanical.PlaceLocation

import com.google.android.gms.common.api.internal.BasePendingResult

import java.util.concurrent.Executor

/**
 * Repository for geo tags, stored user locations and geofence registration, backed by local DAOs,
 * the signed remote service and the geofencing client held by geofenceService.
 */
class GeoTagRepositoryImpl(
    private val locationStatus: LocationHelper,
    private val locationProvider: ChatRemoteSource,
    private val geofenceService: ChatRepositoryImpl,
    private val signedService: SignedService,
    private val userLocationDao: UserLocationDao,
    private val geoTagDao: GeoTagDao,
    private val geoTagTransitionDao: GeoTagTransitionDao,
    private val appDate: DateRangeProvider,
) : LocationRepository {

    override fun getTorbeRa(): List<GeoTag> {
        return geoTagDao.getTorbeRa().map { it.toGeoTag() }
    }

    override fun deleteGeoTag(scheduleId: String) {
        userLocationDao.deleteByScheduleId(scheduleId)
    }

    override fun clearTorbeRa() {
        geoTagTransitionDao.deleteAll()
    }

    /**
     * Null gpsTimestamp, accuracy and speed become 0, so callers always get non-null values in
     * UserLocation.
     */
    override fun getUserLocations(scheduleId: String): List<UserLocation> {
        return userLocationDao.findByScheduleId(scheduleId).map {
            UserLocation(
                latitude = it.latitude,
                longitude = it.longitude,
                altitude = it.altitude,
                timestamp = it.timestamp,
                gpsTimestamp = it.gpsTimestamp ?: 0,
                accuracy = it.accuracy ?: 0.0,
                speed = it.speed ?: 0.0
            )
        }
    }

    /**
     * All points go out in a single request, in the order given.
     */
    override fun saveUserLocations(userLocations: List<UserLocation>): ok.a_2 {
        val request = userLocations.map { it.toGeoPointDtoRequest() }
        return signedService.sendGeoPoints(request)
    }

    override fun getGeoTagTransition(tag: String): GeoTagTransition? {
        // valueOf throws IllegalArgumentException if the stored string is not a
        // GeoTagTransitionType constant name; saveGeoTagTransition stores the name so it reads
        // back cleanly.
        return geoTagTransitionDao.findByTag(tag)
            ?.let { GeoTagTransition(it.tag, GeoTagTransitionType.valueOf(it.transition)) }
    }

    override fun startGeoTagMonitoring() {
        val service = geofenceService
        val client = service.geofencingClient
        // Request code 0 and the same receiver Intent as storeTorbeRa yield a PendingIntent
        // matching the one used at registration, so the removal targets those geofences.
        val pendingIntent = PendingIntent.getBroadcast(
            service.context,
            0,
            Intent(service.context, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val apiClient = client.h
        qd.q_2.k(pendingIntent, "PendingIntent can not be null.")
        val request = pe.y(null, pendingIntent, "")
        // Runs the request through the Play Services client and turns its result into a task
        val result: BasePendingResult<*> = apiClient.i(ge.e_2(apiClient, request))
        val converter = qd.k0_2()
        val statusConverter = qd.p_2.a
        val taskSource = ye.k_2<Void?>()
        result.a(qd.i0_2(result, taskSource, converter, statusConverter))
        val task = taskSource.a
        val successListener = RemoveGeofencesSuccessListener(service)
        val executor: Executor = ye.l_2.a
        task.f(executor, successListener)
        task.d(executor, RemoveGeofencesFailureListener(service))
    }

    override fun calculateDistance(
        currentPlaceLocation: PlaceLocation,
        placeLocation: PlaceLocation
    ): Long {
        // Only latitude and longitude are set, so altitude plays no part; the provider name does
        // not affect distanceTo.
        val currentLocation = Location("").apply {
            latitude = currentPlaceLocation.latitude
            longitude = currentPlaceLocation.longitude
        }
        val geoLocation = Location("").apply {
            latitude = placeLocation.latitude
            longitude = placeLocation.longitude
        }
        // distanceTo returns meters as a float; toLong truncates, e.g. 152.9 m gives 152.
        return currentLocation.distanceTo(geoLocation).toLong()
    }

    override fun observeTorbeRa(): ok.q_2<List<GeoTag>> {
        return signedService.fetchTorbeRa()
            .i(ServiceCallbacks(this, 2))
            .v(ResponseMappers.geoTag)
            .I()
    }

    /**
     * travelId is stored as scheduleId, so getUserLocations(travelId) and deleteGeoTag(travelId)
     * reach these rows.
     */
    override fun saveUserLocation(travelId: String, userLocation: UserLocation) {
        userLocationDao.insert(
            UserLocationEntity(
                id = 0L,
                scheduleId = travelId,
                latitude = userLocation.latitude,
                longitude = userLocation.longitude,
                altitude = userLocation.altitude,
                timestamp = userLocation.timestamp,
                gpsTimestamp = userLocation.gpsTimestamp,
                accuracy = userLocation.accuracy,
                speed = userLocation.speed
            )
        )
    }

    override fun syncTorbeRa(): ok.a_2 {
        return wk.a_2(CompletableSources(locationStatus, 0))
    }

    override fun storeTorbeRa(torbeRa: List<GeoTag>) {
        // Without this return, an empty list would reach the non-empty check further down and
        // throw.
        if (torbeRa.isEmpty()) return
        val service = geofenceService
        val geofences: List<pe.b_2> = torbeRa.map { tag ->
            val id = tag.id
            val latitude = tag.latitude
            val longitude = tag.longitude
            val radius = tag.radius
            // A tag without an id throws here and aborts the whole batch before anything is
            // registered.
            if (id == null) {
                throw IllegalArgumentException("Request ID not set.")
            }
            ge.e0_2(id, 3, 1.toShort(), latitude, longitude, radius, -1L, 0, -1)
        }
        val client = service.geofencingClient
        val validGeofences = ArrayList<ge.e0_2>()
        if (geofences.isNotEmpty()) {
            for (geofence in geofences) {
                if (geofence != null) {
                    qd.q_2.b(geofence is ge.e0_2, "Geofence must be created using Geofence.Builder.")
                    validGeofences.add(geofence as ge.e0_2)
                }
            }
        }
        // Throws if no geofence was collected, so a request is never built empty.
        qd.q_2.b(validGeofences.isNotEmpty(), "No geofence has been added to this request.")
        val request = pe.f_2(validGeofences, 1, "")
        // Must match the PendingIntent in startGeoTagMonitoring (request code 0, same receiver
        // Intent) so transitions reach GeofenceBroadcastReceiver and can later be removed.
        val pendingIntent = PendingIntent.getBroadcast(
            service.context,
            0,
            Intent(service.context, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val apiClient = client.h
        // Registers the geofences for the broadcast receiver and turns the result into a task
        val result: BasePendingResult<*> = apiClient.i(ge.d_2(apiClient, request, pendingIntent))
        val converter = qd.k0_2()
        val statusConverter = qd.p_2.a
        val taskSource = ye.k_2<Void?>()
        result.a(qd.i0_2(result, taskSource, converter, statusConverter))
        val task = taskSource.a
        val successListener = AddGeofencesSuccessListener(service)
        val executor: Executor = ye.l_2.a
        task.f(executor, successListener)
        task.d(executor, AddGeofencesFailureListener(service))
    }

    override fun setIgnoredTorbeRa(tags: Set<String>) {
        // Dropping the stored transitions keeps these tags out of notifyTransition, which reads
        // every stored row.
        geoTagTransitionDao.deleteByTags(tags.toList())
    }

    /**
     * The type is stored by enum name, which getGeoTagTransition and notifyTransition read back
     * with valueOf.
     */
    override fun saveGeoTagTransition(geoTagTransition: GeoTagTransition) {
        geoTagTransitionDao.replaceAll(
            GeoTagTransitionEntity(
                tag = geoTagTransition.tag,
                transition = geoTagTransition.transition.name
            )
        )
    }

    override fun findGeoTag(id: String): GeoTag? {
        return geoTagDao.findById(id)?.toGeoTag()
    }

    override fun getCurrentLocation(): ok.q_2<UserLocation> {
        val provider = locationProvider
        val settingsCheck = wk.a_2(CompletableSources(provider.locationStatus, 0))
        val locationSource = al.a_2(SingleSources(provider, 0))
        // The location is requested only after the settings check completes
        return al.b_2(locationSource, settingsCheck)
            .d(SharedCallbacks(provider, 0))
            .k(SharedCallbacks(this, 1))
    }

    override fun notifyTransition(transition: GeoTagTransitionType): ok.a_2 {
        // Collects the distinct tags whose last stored transition equals the given type; the set
        // drops duplicates.
        val tagsToSync = geoTagTransitionDao.getAll()
            .map {
                GeoTagTransition(
                    tag = it.tag,
                    transition = GeoTagTransitionType.valueOf(
                        it.transition
                    )
                )
            }
            .filter { it.transition == transition }
            .map { it.tag }
            .toSet()
        // With no tags to report, the service is never called.
        if (tagsToSync.isEmpty()) {
            return wk.c_2.a
        }
        // ENTER goes to the entered endpoint; every other type is sent as exited.
        val completable = if (transition == GeoTagTransitionType.ENTER)
            signedService.sendEnteredTorbeRa(tagsToSync.toList())
        else signedService.sendExitedTorbeRa(tagsToSync.toList())
        return completable.c(RepositoryActions(this, tagsToSync, 1))
    }

}
