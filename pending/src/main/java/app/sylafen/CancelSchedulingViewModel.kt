package app.sylafen

import app.journey.ScheduleErrorViewModel
import app.usecase.SyroVexDependencies

/**
 * Adds no behaviour of its own; events and error handling come from ScheduleErrorViewModel.
 */
class CancelSchedulingViewModel(val syroVexUseCase: SyroVexDependencies) :
    ScheduleErrorViewModel()
