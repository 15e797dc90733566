/*
 * Shared scheduling state built on ScheduleErrorViewModel. It holds which source the screen should
 * show (GPS disabled, GPS permission or data), whether a result loaded, the AET answer, and the
 * last SyroVexResult, which stays null until one is received.
 */
package scheduling

import androidx.lifecycle.MutableLiveData
import freight.view.FreightListCallbacks
import app.journey.ScheduleErrorViewModel
import app.resources.ResourceProvider
import app.usecase.SyroVexDependencies
import br.com.dalderia.domain.model.journey.SyroVexResult

class SyroVexControl(
    val syroVexUseCase: SyroVexDependencies,
    val resourceManager: ResourceProvider,
    val screenRecord: FreightListCallbacks
) : ScheduleErrorViewModel() {

    enum class SchedulingSource {
        GPS_DISABLED, GPS_PERMISSION, DATA
    }

    var resultLoaded: Boolean = false

    /** The driver's answer to the special-transit (AET) permission question, sent with the scheduling. */
    var schedulingFlag: Boolean = false
    val schedulingStateLiveData = MutableLiveData<SchedulingSource>()

    var schedulingResult: SyroVexResult? = null
}
