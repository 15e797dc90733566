/*
 * Keeps geotags, their transitions and the user's recorded locations in local DAOs, exchanges them
 * with the signed API, and registers tags as Play Services geofences. observeTorbeRa fetches tags
 * from the API and replaces the stored ones. storeTorbeRa turns tags into geofences that report to
 * GeofenceBroadcastReceiver, and startGeoTagMonitoring removes the geofences registered through
 * that same PendingIntent. saveGeoTagTransition stores transitions, and notifyTransition later
 * reads them by type, sends their tags to the API and then deletes them. User locations are stored
 * per schedule id and sent to the API as geo point requests.
 */
package app.repository2

import android.app.PendingIntent
import android.content.Intent
import android.location.Location

import android.os.Build
import app.contact.DateRangeProvider
import app.geotag.db.GeoTagDao
import app.geotag.db.GeoTagTransitionDao
import app.geotag.db.GeoTagTransitionEntity
import app.location2.AddGeofencesFailureListener
import app.location2.AddGeofencesSuccessListener
import app.location2.ChatRemoteSource
import app.location2.ChatRepositoryImpl
import app.location2.LocationHelper
import app.location2.RemoveGeofencesFailureListener
import app.location2.RemoveGeofencesSuccessListener
import app.repository.GeoTagRepository
import app.data.network.TruckDriverApi
import location.UserLocationDao
import location.UserLocationEntity
import br.com.dalderia.data.receiver.GeofenceBroadcastReceiver
import br.com.dalderia.data.remote.dto.geo.toGeoPointDtoRequest
import br.com.dalderia.data.remote.dto.geo.toGeoTagEntities
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.geotag.GeoTag
import br.com.dalderia.domain.model.geotag.GeoTagTransition
import br.com.dalderia.domain.model.geotag.GeoTagTransitionType
import br.com.dalderia.domain.model.mechanical.PlaceLocation

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * geofenceService supplies the geofencing client and context for both adding and removing
 * geofences. locationProvider supplies the settings check and the device location.
 */
class GeoTagRepositoryImpl(
    private val locationStatus: LocationHelper,
    private val locationProvider: ChatRemoteSource,
    private val geofenceService: ChatRepositoryImpl,
    private val signedService: TruckDriverApi,
    private val userLocationDao: UserLocationDao,
    private val geoTagDao: GeoTagDao,
    private val geoTagTransitionDao: GeoTagTransitionDao,
    private val appDate: DateRangeProvider,
) : GeoTagRepository {

    /**
     * Reads only the local table that observeTorbeRa fills; no network call is made.
     */
    override fun getTorbeRa(): List<GeoTag> {
        return geoTagDao.getAll().map { it.toGeoTag() }
    }

    /**
     * Despite its name, this deletes the user locations recorded under the schedule id; stored
     * geotags are untouched.
     */
    override fun deleteGeoTag(scheduleId: String) {
        userLocationDao.deleteByScheduleId(scheduleId)
    }

    /**
     * Deletes every stored transition, whatever its tag or type; the geotags themselves stay.
     */
    override fun clearTorbeRa() {
        geoTagTransitionDao.deleteAll()
    }

    /**
     * A null gpsTimestamp, accuracy or speed in a stored row reads back as 0 (for example accuracy
     * 0.0), so callers cannot tell a missing value from a real zero.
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
     * Each location is mapped to a request DTO and the whole list goes in one API call.
     */
    override fun saveUserLocations(userLocations: List<UserLocation>): Completable {
        val request = userLocations.map { it.toGeoPointDtoRequest() }
        return signedService.sendGeoPositions(request)
    }

    /**
     * Null when no transition is stored for the tag; a stored name that matches no
     * GeoTagTransitionType constant makes valueOf throw IllegalArgumentException.
     */
    override fun getGeoTagTransition(tag: String): GeoTagTransition? {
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
            PendingIntent.FLAG_UPDATE_CURRENT or mutableFlag()
        )
        // Removal is by PendingIntent, so every geofence added with the matching intent is
        // dropped, not a chosen subset.
        client.removeGeofences(pendingIntent)
            .addOnSuccessListener(RemoveGeofencesSuccessListener(service))
            .addOnFailureListener(RemoveGeofencesFailureListener(service))
    }

    /**
     * Only latitude and longitude are set, so altitude plays no part in the distance.
     */
    override fun calculateDistance(
        currentPlaceLocation: PlaceLocation,
        placeLocation: PlaceLocation
    ): Long {
        val currentLocation = Location("").apply {
            latitude = currentPlaceLocation.latitude
            longitude = currentPlaceLocation.longitude
        }
        val geoLocation = Location("").apply {
            latitude = placeLocation.latitude
            longitude = placeLocation.longitude
        }
        // distanceTo gives metres as a Float and toLong truncates toward zero, so 1234.9 m becomes
        // 1234.
        return currentLocation.distanceTo(geoLocation).toLong()
    }

    override fun observeTorbeRa(): Single<List<GeoTag>> {
        // The tags received are stored, replacing the earlier ones, before they are handed on.
        return signedService.getTorbeRa()
            .map { it.toGeoTagEntities() }
            .doOnSuccess { geoTagDao.replaceAll(it) }
            .map { entities -> entities.map { it.toGeoTag() } }
    }

    /**
     * Every row is stored under travelId as its schedule id, the value that getUserLocations and
     * deleteGeoTag match on.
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

    /**
     * Only runs the location settings check; no tags are fetched or stored here.
     */
    override fun syncTorbeRa(): Completable {
        return locationProvider.checkLocationSettings()
    }

    override fun storeTorbeRa(torbeRa: List<GeoTag>) {
        // GeofencingRequest.Builder.build throws when no geofence is added, so an empty list
        // returns before any request is built.
        if (torbeRa.isEmpty()) return
        val service = geofenceService
        val geofences: List<Geofence> = torbeRa.map { tag ->
            val id = tag.id
            val latitude = tag.latitude
            val longitude = tag.longitude
            // The radius goes to setCircularRegion, which takes metres.
            val radius = tag.radius
            // Throwing inside map aborts the whole list, so a single tag without an id stops all
            // of the tags from being registered.
            if (id == null) {
                throw IllegalArgumentException("Request ID not set.")
            }
            // Enter and exit transitions, never expiring.
            Geofence.Builder()
                .setRequestId(id)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build()
        }
        val client = service.geofencingClient
        // An enter transition fires at once for a device already inside a geofence.
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences)
            .build()
        // With FLAG_UPDATE_CURRENT, an existing matching PendingIntent is updated and reused
        // rather than duplicated.
        val pendingIntent = PendingIntent.getBroadcast(
            service.context,
            0,
            Intent(service.context, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or mutableFlag()
        )
        // Registers the geofences for the broadcast receiver
        client.addGeofences(request, pendingIntent)
            .addOnSuccessListener(AddGeofencesSuccessListener(service))
            .addOnFailureListener(AddGeofencesFailureListener(service))
    }

    /**
     * Deletes the stored transitions for these tags, so notifyTransition no longer sends them.
     */
    override fun setIgnoredTorbeRa(tags: Set<String>) {
        geoTagTransitionDao.deleteByTags(tags.toList())
    }

    /**
     * The type is stored by its enum name, which getGeoTagTransition and notifyTransition parse
     * back with valueOf.
     */
    override fun saveGeoTagTransition(geoTagTransition: GeoTagTransition) {
        geoTagTransitionDao.insert(
            GeoTagTransitionEntity(
                tag = geoTagTransition.tag,
                transition = geoTagTransition.transition.name
            )
        )
    }

    /**
     * Null when no stored geotag has this id.
     */
    override fun findGeoTag(id: String): GeoTag? {
        return geoTagDao.findById(id)?.toGeoTag()
    }

    /**
     * The settings check runs first. If it fails, the error ends the Single and no location is
     * requested.
     */
    override fun getCurrentLocation(): Single<UserLocation> {
        val provider = locationProvider
        val settingsCheck = provider.checkLocationSettings()
        val locationSource = provider.getLocation()
        // The location is requested only after the settings check completes
        return settingsCheck.andThen(locationSource)
            .map {
                // timestamp is the app clock's time when the fix arrives, while gpsTimestamp is
                // the fix's own time; accuracy and speed are widened from Float to Double.
                UserLocation(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    altitude = it.altitude,
                    timestamp = appDate.now().time,
                    gpsTimestamp = it.time,
                    accuracy = it.accuracy.toDouble(),
                    speed = it.speed.toDouble()
                )
            }
    }

    override fun notifyTransition(transition: GeoTagTransitionType): Completable {
        // Keeps the tags whose stored type equals the argument, and toSet removes duplicates. For
        // example, rows A/ENTER, A/ENTER and B/EXIT give {A} for ENTER.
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
        // With nothing of this type stored, it completes at once without any API call.
        if (tagsToSync.isEmpty()) {
            return Completable.complete()
        }
        // ENTER adds the tags on the server; every other type deletes them.
        val completable = if (transition == GeoTagTransitionType.ENTER)
            signedService.addTags(tagsToSync.toList())
        else signedService.deleteTags(tagsToSync.toList())
        // The tags sent are dropped from the stored transitions.
        return completable.doOnComplete { setIgnoredTorbeRa(tagsToSync) }
    }


    /** Geofencing fills in the PendingIntent's intent, so on Android 12 and later it must be mutable. */
    private fun mutableFlag() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
}
