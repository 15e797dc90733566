/*
 * Subclass of ScheduleErrorViewModel whose only addition is the SyroVexDependencies passed in.
 */
package app.journey.eta

import app.journey.ScheduleErrorViewModel
import app.usecase.SyroVexDependencies

class EtaChangeViewModel(syroVexUseCase: SyroVexDependencies) :
    ScheduleErrorViewModel() {

    val useCase: SyroVexDependencies = syroVexUseCase

}
