/*
 * Turns scheduling events into UI actions. A show event fills and shows the pre-scheduling sheet
 * for one travel. Dismiss and confirm open the journey screen with different route keys, and retry
 * dismisses the sheet by tag. The sheet is the activity's own preSchedulingDialog instance,
 * reconfigured on every show event.
 */
package app.main

import app.ui.util.dismissFragmentByTag
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.travel.Scheduling
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.scheduling.journey.pre.PreSchedulingBottomSheetDialog

/**
 * Handles travel scheduling events.
 */
internal class SchedulingJourneyHandler(
    private val activity: MainActivity
) : (TravelSchedulingHandler.SchedulingEvent) -> Unit {

    override fun invoke(event: TravelSchedulingHandler.SchedulingEvent) {
        when (event) {

            is TravelSchedulingHandler.SchedulingEvent.ShowPreSchedulingDialog -> {
                val travelId: String = event.travelId
                val scheduling: Scheduling = event.scheduling
                // The scheduling fills the sheet and only the confirm listener gets the travel id.
                // The screen-view events take both scheduling screen names plus the activity's
                // current screen name.
                activity.preSchedulingDialog
                    .setScheduling(scheduling)
                    .setConfirmListener(SchedulingConfirmClick(activity, travelId))
                    .setCancelListener(SchedulingCancelClick(activity))
                    .addScreenViewEvents(ScreenName.DYSCHEDULING, ScreenName.DYSCHEDULING_DIALOG, activity.getCurrentScreenName())
                    .showOnce(activity.supportFragmentManager)
            }
            is TravelSchedulingHandler.SchedulingEvent.DismissSchedulingEvent -> {
                // Dismiss and confirm both open the journey screen; only the route key differs,
                // cancel for dismiss and init for confirm.
                activity.openSyroVex("navigate.scheduling.journey.cancel")
            }
            is TravelSchedulingHandler.SchedulingEvent.ConfirmSchedulingEvent -> {
                activity.openSyroVex("navigate.scheduling.journey.init")
            }
            is TravelSchedulingHandler.SchedulingEvent.RetrySchedulingEvent -> {
                // The sheet is looked up with its class's simple name as the tag, so it is
                // dismissed only if it was added under that tag.
                activity.dismissFragmentByTag(PreSchedulingBottomSheetDialog::class.java.simpleName)
            }
        }
    }
}
