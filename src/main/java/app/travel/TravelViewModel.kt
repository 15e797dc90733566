/*
 * Holds the current travel and a stream of travel events; dismiss overrides the FirstLoadHelper
 * hook by sending Reset on that stream for observers to act on.
 */
package app.travel

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData
import br.com.dalderia.domain.model.travel.Travel

class TravelViewModel(
    val analytics: AnalyticsTracker
) : FirstLoadHelper() {

    val travelLiveData: MutableLiveData<Travel> = MutableLiveData()
    val events = SingleEventLiveData<TravelEvent>()

    sealed class TravelEvent {
        object Reset : TravelEvent()
    }

    override fun dismiss() {
        events.send(TravelEvent.Reset)
    }

}
