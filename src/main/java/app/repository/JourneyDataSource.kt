/*
 * Controls a journey: reads its delay, starts, cancels, delays or schedules it.
 */
package app.repository

import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.journey.JourneyDelay
import br.com.dalderia.domain.model.journey.SyroVexResult
import io.reactivex.Completable
import io.reactivex.Single
interface JourneyDataSource {
    fun getJourneyDelay(): Single<JourneyDelay>
    fun cancelJourney(): Completable
    fun startJourney(): Completable
    /**
     * Scheduling takes an on/off flag plus a UserLocation and emits a SyroVexResult.
     */
    fun scheduleJourney(enabled: Boolean, userLocation: UserLocation): Single<SyroVexResult>
    /**
     * delay is a plain Int; no unit is given.
     */
    fun delayJourney(delay: Int): Completable
}
