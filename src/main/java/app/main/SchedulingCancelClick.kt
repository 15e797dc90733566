package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

/**
 * Unlike confirm, cancel leaves the control's travelId as it is; it only tracks the click and
 * posts the dismissal.
 */
class SchedulingCancelClick(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val control = activity.mainViewModel.syroVexMainControl
        control.analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_DIALOG_CANCEL_CLICK)
        control.events.send(TravelSchedulingHandler.SchedulingEvent.DismissSchedulingEvent)
    }
}
