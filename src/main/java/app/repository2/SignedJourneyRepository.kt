/*
 * Implements the journey data source by forwarding each call to the signed TruckDriverApi service
 * and converting its DTO results into domain models. Only delayJourney also touches local storage:
 * it keeps the returned journey id in secure preferences. The service call often differs from the
 * override's name (startJourney sends setWaitingInvoiceStatus, delayJourney sends startJourney),
 * so any change must follow the call rather than the name.
 */
package app.repository2

import app.data.network.TruckDriverApi
import app.repository.JourneyDataSource
import br.com.dalderia.data.remote.dto.geo.GeoPointDto
import br.com.dalderia.data.remote.dto.journey.JourneyAetPermissionDto
import br.com.dalderia.data.remote.dto.journey.SyroVexDto
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.journey.JourneyDelay
import br.com.dalderia.domain.model.journey.SyroVexResult
import io.reactivex.Completable
import io.reactivex.Single
import storage.SecureJsonPreferences

class SignedJourneyRepository(
    private val signedService: TruckDriverApi,
    private val preferences: SecureJsonPreferences
) : JourneyDataSource {

    override fun getJourneyDelay(): Single<JourneyDelay> {
        return signedService.getJourneyDelays().map { it.toJourneyDelay() }
    }

    override fun cancelJourney(): Completable {
        return signedService.cancelSchedule()
    }

    override fun startJourney(): Completable {
        return signedService.setWaitingInvoiceStatus()
    }

    override fun scheduleJourney(
        aetPermission: Boolean,
        userLocation: UserLocation
    ): Single<SyroVexResult> {
        // Coordinates are sent in longitude, latitude, altitude order, not latitude first, and the
        // aetPermission flag travels in the same request.
        return signedService.requestMinimumEta(
            JourneyAetPermissionDto.Request(
                aetPermission,
                GeoPointDto.Request(
                    coordinates = listOf(
                        userLocation.longitude,
                        userLocation.latitude,
                        userLocation.altitude
                    )
                )
            )
        ).map { it.toSyroVexResult() }
    }

    /**
     * The id is written in doOnSuccess, so it is stored before the Completable completes and is
     * not stored at all if the request fails. ignoreElement then hides the response from callers.
     */
    override fun delayJourney(delay: Int): Completable = signedService
        .startJourney(SyroVexDto.Request(delay))
        .doOnSuccess { preferences.putString(PreferencesKey.CURRENT_SAVED_JOURNEY.name, it.id) }
        .ignoreElement()
}
