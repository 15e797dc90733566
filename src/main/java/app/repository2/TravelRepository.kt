/*
 * Keeps the current travel and several schedule markers for TravelStorage, using the API, a JSON
 * preferences store and the event bus. observeTravel fetches the current travel, saves each
 * success under TRAVEL and, on a DefaultException, either replays the saved travel or, for
 * "travel.not.found", posts TravelNotFoundEvent and clears it. The other methods each read or
 * write a single preferences key, and the two validity checks compare a stored id with their
 * argument.
 */
package app.repository2

import app.data.network.TruckDriverApi
import app.event.ClickTimestamps
import app.repository.TravelStorage
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.travel.Travel
import event.TravelNotFoundEvent
import storage.SecureJsonPreferences
import java.util.Objects
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus

class TravelRepository(
    private val signedService: TruckDriverApi,
    private val preferences: SecureJsonPreferences,
    private val bus: EventBus
) :
    TravelStorage {
    /**
     * Null when nothing is stored; observeTravel fills this key on each success and clearTravel
     * removes it.
     */
    override fun getTravel(): Travel? =
        preferences.getObject(
            PreferencesKey.TRAVEL.name,
            Travel::class.java
        )

    override fun setTravelCode(id: String) {
        preferences.putString(PreferencesKey.CURRENT_SCHEDULE_ID.name, id)
        // Posted only after the id is stored under CURRENT_SCHEDULE_ID, the key getTravelToken
        // reads.
        bus.post(ClickTimestamps())
    }

    override fun clearTravel() {
        preferences.remove(PreferencesKey.TRAVEL.name)
    }

    override suspend fun fetchTravelCode(code: String): String {
        return signedService.getTravelTerm(code)
    }

    override fun observeTravel(): Single<Travel> {
            val source = signedService.getCurrentTravel()
            // Fails with NullPointerException at once if the API returns no Single.
            Objects.requireNonNull(source)
            val mapped = source.map { it.toTravel() }
            val withCallback = mapped.onErrorResumeNext { error: Throwable ->
                when {
                    // Any DefaultException other than "travel.not.found" falls back to the stored
                    // travel; with nothing stored, the original error is emitted.
                    error !is DefaultException -> Single.error(error)
                    error.code != "travel.not.found" -> getTravel()?.let { Single.just(it) } ?: Single.error(error)
                    else -> {
                        // The event is posted before the stored travel is removed, and the
                        // original error still reaches the subscriber.
                        bus.post(TravelNotFoundEvent())
                        clearTravel()
                        Single.error(error)
                    }
                }
            }
            // The travel received is kept for the fallback above.
            return withCallback.doOnSuccess { preferences.putObject(PreferencesKey.TRAVEL.name, it) }
        }
    /**
     * This reads CURRENT_SAVED_JOURNEY. The value written by setTravelCode is read through getTravelToken.
     */
    override fun getTravelCode(): String? =
        preferences.getString(PreferencesKey.CURRENT_SAVED_JOURNEY.name)

    override fun isCodeValid(travelId: String): Boolean {
        val scheduleCode = preferences.getString(
            PreferencesKey.SCHEDULE_CHECKED_LOCATION_PERMISSION_ONE_TIME.name
        )
        // This is true only when saveTravelId stored this same travelId. A missing value gives
        // false.
        return scheduleCode == travelId
    }

    override fun isDocumentValid(travelId: String): Boolean {
        val location = preferences.getString(
            PreferencesKey.SCHEDULE_CHECKED_LOCATION_STATUS_ONE_TIME.name
        )
        // This pairs with setTravelToken and is false when nothing was stored.
        val isDocumentValid = location == travelId
        return isDocumentValid
    }

    override fun getTravelToken(): String =
        preferences.getString(PreferencesKey.CURRENT_SCHEDULE_ID.name)

    override fun setTravelToken(travelId: String) {
        // Writes the key isDocumentValid compares with, replacing any earlier id.
        preferences.putString(PreferencesKey.SCHEDULE_CHECKED_LOCATION_STATUS_ONE_TIME.name, travelId)
    }

    /**
     * Writes the key isCodeValid compares with, replacing any earlier id.
     */
    override fun saveTravelId(travelId: String) {
        preferences.putString(
            PreferencesKey.SCHEDULE_CHECKED_LOCATION_PERMISSION_ONE_TIME.name,
            travelId
        )
    }

    override fun setLastLocation(latitude: Double, longitude: Double) {
        // Example: latitude -23.5 and longitude -46.6 are stored as "-23.5,-46.6", using each
        // Double's default text.
        preferences.putString(PreferencesKey.LAST_LOCATION.name, "$latitude,$longitude")
    }
}
