/*
 * Groups the travel-scheduling collaborators (analytics, EventBus, travel status use case) with a
 * SingleEventLiveData of SchedulingEvent and a mutable pending travel id; the class declares no
 * behavior of its own.
 */
package app.main

import app.analytics.AnalyticsTracker
import org.greenrobot.eventbus.EventBus as Bus
import app.events.SingleEventLiveData
import app.usecase.TravelStatusHandler
import br.com.dalderia.domain.model.travel.Scheduling

class TravelSchedulingHandler(
    val analytics: AnalyticsTracker,
    val bus: Bus,
    val travelUseCase: TravelStatusHandler,
) {
    val events = SingleEventLiveData<SchedulingEvent>()
    var pendingTravelId: String = ""

    sealed class SchedulingEvent {
        /**
         * This is the only event with a payload: the travel id and its Scheduling.
         */
        data class ShowPreSchedulingDialog(val travelId: String, val scheduling: Scheduling) : SchedulingEvent()
        object ConfirmSchedulingEvent : SchedulingEvent()
        object DismissSchedulingEvent : SchedulingEvent()
        object RetrySchedulingEvent : SchedulingEvent()
    }
}
