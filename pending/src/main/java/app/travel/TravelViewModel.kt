package app.travel

import app.analytics.AnalyticsTracker
import androidx.lifecycle.e0_2
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData
import br.com.dalderia.domain.model.travel.Travel

class TravelViewModel(
    val analytics: AnalyticsTracker
) : FirstLoadHelper() {

    val travelLiveData: e0_2<Travel> = e0_2()
    val events = SingleEventLiveData<TravelEvent>()

    sealed class TravelEvent {
        object Reset : TravelEvent()
    }

    /**
     * Reset only emits an event for observers; travelLiveData keeps its current value.
     */
    override fun reset() {
        events.l(TravelEvent.Reset)
    }

}
