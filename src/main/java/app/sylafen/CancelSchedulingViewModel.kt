package app.sylafen

import app.events.SingleEventLiveData
import app.journey.ScheduleErrorViewModel
import app.journey.SyroVexState
import app.usecase.SyroVexDependencies

/**
 * Adds no behaviour of its own; events and error handling come from ScheduleErrorViewModel.
 */
class CancelSchedulingViewModel(val syroVexUseCase: SyroVexDependencies) :
    ScheduleErrorViewModel() {
    /** The cancel request's progress, set by the cancel screen's confirm button. */
    val state = SingleEventLiveData<SyroVexState.CancelStatus>()
}
