package app.repository

import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.journey.JourneyDelay
import br.com.dalderia.domain.model.journey.SyroVexResult
import ok.a_2
import ok.q_2

interface JourneyDataSource {
    fun getJourneyDelay(): q_2<JourneyDelay>
    fun cancelJourney(): a_2
    fun startJourney(): a_2
    /**
     * Scheduling takes an enabled flag along with the user's location.
     */
    fun scheduleJourney(enabled: Boolean, userLocation: UserLocation): q_2<SyroVexResult>
    /**
     * Delay is a plain Int.
     */
    fun delayJourney(delay: Int): a_2
}
