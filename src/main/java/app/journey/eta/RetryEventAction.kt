/*
 * Invoking it sets the view model's events to ErrorEvent.Closed with setValue.
 */
package app.journey.eta

import app.journey.ScheduleErrorViewModel

class RetryEventAction(private val viewModel: EtaChangeViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.events.setValue(ScheduleErrorViewModel.ErrorEvent.Closed)
    }
}
