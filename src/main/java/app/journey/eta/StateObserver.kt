/*
 * Handles the fragment's error events. Closed calls the view model's onBackPressed, and any other
 * event goes to the host activity's handleState.
 */
package app.journey.eta

import app.journey.ScheduleErrorViewModel

class StateObserver(private val owner: EtaChangeFragment) :
    Function1<ScheduleErrorViewModel.ErrorEvent, Unit> {
    override fun invoke(event: ScheduleErrorViewModel.ErrorEvent) {
        if (event is ScheduleErrorViewModel.ErrorEvent.Closed) {
            owner.getViewModel().onBackPressed()
        } else {
            owner.activityLazy.value.handleState(event)
        }
    }
}
