/*
 * Confirms the scheduling dialog: travelId is stored as the control's pendingTravelId before
 * ConfirmSchedulingEvent is sent, so the id is already set when the event reaches its observers.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class SchedulingConfirmClick(
    private val activity: MainActivity,
    private val travelId: String
) : () -> Unit {
    override fun invoke() {
        val control = activity.mainViewModel.syroVexMainControl
        control.pendingTravelId = travelId
        control.analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_DIALOG_CONFIRM_CLICK)
        control.events.send(TravelSchedulingHandler.SchedulingEvent.ConfirmSchedulingEvent)
    }
}
