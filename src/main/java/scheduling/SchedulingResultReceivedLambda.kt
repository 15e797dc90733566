/*
 * Stores the result before emitting Closed, because the Closed handler reads schedulingResult and
 * would otherwise see the previous value.
 */
package scheduling

import app.journey.ScheduleErrorViewModel
import br.com.dalderia.domain.model.journey.SyroVexResult

class SchedulingResultReceivedLambda(
    private val viewModel: SyroVexControl
) : Function1<SyroVexResult, Unit> {

    override fun invoke(result: SyroVexResult) {
        viewModel.schedulingResult = result
        viewModel.events.setValue(ScheduleErrorViewModel.ErrorEvent.Closed)
    }
}
