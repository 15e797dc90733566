/*
 * Stores, syncs and monitors TorbeRa geotags, records user locations and transitions, and reports
 * transitions to a backend as a Completable.
 */
package app.repository

import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.geotag.GeoTag
import br.com.dalderia.domain.model.geotag.GeoTagTransition
import br.com.dalderia.domain.model.geotag.GeoTagTransitionType
import br.com.dalderia.domain.model.mechanical.PlaceLocation
import io.reactivex.Completable
import io.reactivex.Single
interface GeoTagRepository {
    /**
     * Synchronous read; observeTorbeRa gives the stream form.
     */
    fun getTorbeRa(): List<GeoTag>
    /**
     * Writes a whole list; clearTorbeRa empties it.
     */
    fun storeTorbeRa(torbeRa: List<GeoTag>)
    fun syncTorbeRa(): Completable
    /**
     * Returns the distance between two PlaceLocations as a Long.
     */
    fun calculateDistance(currentLocation: PlaceLocation, placeLocation: PlaceLocation): Long
    fun clearTorbeRa()
    fun observeTorbeRa(): Single<List<GeoTag>>
    /**
     * Synchronous read per user. The save counterpart below returns a Completable.
     */
    fun getUserLocations(userId: String): List<UserLocation>
    fun saveUserLocations(userLocation: List<UserLocation>): Completable
    fun getCurrentLocation(): Single<UserLocation>
    fun saveGeoTagTransition(geoTagTransition: GeoTagTransition)
    /**
     * Returns null when no transition is stored for the id.
     */
    fun getGeoTagTransition(id: String): GeoTagTransition?
    fun notifyTransition(geoTagTransitionType: GeoTagTransitionType): Completable
    /**
     * Nullable, like getGeoTagTransition.
     */
    fun findGeoTag(id: String): GeoTag?
    fun saveUserLocation(usernameIdentifier: String, userLocation: UserLocation)
    fun deleteGeoTag(id: String)
    fun startGeoTagMonitoring()
    /**
     * A Set is taken, so repeated ids count once.
     */
    fun setIgnoredTorbeRa(timeOfDayOrArrivalIds: Set<String>)

}
