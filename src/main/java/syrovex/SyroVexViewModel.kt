/*
 * Extends ScheduleErrorViewModel with use-case dependencies and an EventBus for the journey
 * handlers.
 */
package syrovex

import org.greenrobot.eventbus.EventBus
import app.journey.ScheduleErrorViewModel
import app.usecase.SyroVexDependencies

class SyroVexViewModel(val syroVexUseCase: SyroVexDependencies, val bus: EventBus) : ScheduleErrorViewModel()
