package app.repository2

import app.beagle.MultiTaskCallback
import app.data.network.TruckDriverApi
import app.event.ClickTimestamps
import app.location2.CallbackDispatcher
import app.repository.TravelStorage
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.travel.Travel
import storage.SecureJsonPreferences
import java.util.Objects
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus

/**
 * Travel state is kept in SecureJsonPreferences under PreferencesKey names.
 */
class TravelRepository(
    private val signedService: TruckDriverApi,
    private val preferences: SecureJsonPreferences,
    private val bus: EventBus
) :
    TravelStorage {
    override val travel: Travel?
        get() = preferences.getObject(
            PreferencesKey.TRAVEL.name,
            Travel::class.java
        )

    override fun setTravelCode(id: String) {
        // A ClickTimestamps event is published on bus only after the id is stored.
        preferences.putString(PreferencesKey.CURRENT_SCHEDULE_ID.name, id)
        bus.c(ClickTimestamps())
    }

    override fun clearTravel() {
        // Only TRAVEL is removed. The schedule keys are kept.
        preferences.remove(PreferencesKey.TRAVEL.name)
    }

    override suspend fun fetchTravelCode(code: String?): String? {
        return signedService.getTravelTerm(code)
    }

    override val observeTravel: Single<Travel>
        get() {
            val source = signedService.currentTravel
            val mapper = ResponseMapper2.TRAVEL_RESPONSE
            // A null currentTravel throws here, before any mapping is chained.
            Objects.requireNonNull(source)
            val mapped = al.k_2(source, mapper)
            val withCallback = al.n(mapped, CallbackDispatcher(this, 3))
            return al.f_2(
                withCallback,
                MultiTaskCallback(this, 2)
            )
        }
    /**
     * This reads CURRENT_SAVED_JOURNEY. The value written by setTravelCode is read through key.
     */
    override val travelCode: String?
        get() = preferences.getString(PreferencesKey.CURRENT_SAVED_JOURNEY.name)

    override fun isCodeValid(travelId: String): Boolean {
        val scheduleCode = preferences.getString(
            PreferencesKey.SCHEDULE_CHECKED_LOCATION_PERMISSION_ONE_TIME.name
        )
        // This is true only when saveScheduleKey stored this same travelId. A missing value gives
        // false.
        return scheduleCode == travelId
    }

    override fun isDocumentValid(travelId: String): Boolean {
        val location = preferences.getString(
            PreferencesKey.SCHEDULE_CHECKED_LOCATION_STATUS_ONE_TIME.name
        )
        // This pairs with putKey and is false when nothing was stored.
        val isDocumentValid = location == travelId
        return isDocumentValid
    }

    override val key: String?
        get() = preferences.getString(PreferencesKey.CURRENT_SCHEDULE_ID.name)

    override fun putKey(travelId: String) {
        preferences.putString(PreferencesKey.SCHEDULE_CHECKED_LOCATION_STATUS_ONE_TIME.name, travelId)
    }

    override fun saveScheduleKey(travelId: String) {
        preferences.putString(
            PreferencesKey.SCHEDULE_CHECKED_LOCATION_PERMISSION_ONE_TIME.name,
            travelId
        )
    }
}
