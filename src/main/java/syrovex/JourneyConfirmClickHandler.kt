/*
 * Click callback that, on each call, posts a JourneyConfirmEvent on the view model's EventBus and
 * then emits ErrorEvent.Closed through its events.
 */
package syrovex

import app.event.JourneyConfirmEvent
import app.journey.ScheduleErrorViewModel.ErrorEvent

class JourneyConfirmClickHandler(private val viewModel: SyroVexViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.postJourneyEvent()

    }

    private fun SyroVexViewModel.postJourneyEvent() {
        bus.post(JourneyConfirmEvent())
        events.postValue(ErrorEvent.Closed)
    }
}
