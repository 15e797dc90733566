/*
 * A function value that, when invoked, sends ErrorEvent.Closed through the given view model's
 * events.
 */
package app.sylafen

import app.journey.ScheduleErrorViewModel

internal class ViewModelResetAction(
    private val schedulingViewModel: CancelSchedulingViewModel
) : () -> Unit {

    override fun invoke() {
        schedulingViewModel.events.send(ScheduleErrorViewModel.ErrorEvent.Closed)
    }
}
