/*
 * Loads the allowed delay range for a journey. It exposes the range as a DelayState and exposes
 * the minimum delay as the preselected value. loadDelay posts LOADING, then posts either DATA with
 * the range or ERROR with a message. resetSelection restores the minimum and clears the held
 * scheduling result.
 */
package scheduling.delay

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.journey.JourneyDelay
import br.com.dalderia.domain.model.journey.SyroVexResult
import app.usecase.SyroVexDependencies

class JourneyDelayViewModel(
        private val syroVexUseCase: SyroVexDependencies
) : BaseViewModel() {

    // The constants carry mutable values that are overwritten on each emission
    enum class DelayState(var maxDelay: Int? = 0, var minDelay: Int? = 0, var errorMessage: String? = null) {
        LOADING,
        ERROR,
        DATA
    }

    val delayState = MutableLiveData<DelayState>()
    val schedulingResult = MutableLiveData<SyroVexResult>()
    var minDelayLiveData = MutableLiveData<Int>()
    var retryCount = 0
    var dateScheduling: String = ""

    fun loadDelay() {
        delayState.setValue(DelayState.LOADING)
        val single =
                syroVexUseCase.syroVexRepository.getJourneyDelay()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        subscribeSingle(single, { delay: JourneyDelay ->

            val loading = DelayState.DATA
            loading.maxDelay = delay.max
            loading.minDelay = delay.min
            delayState.setValue(loading)
            minDelayLiveData.setValue(delay.min)
        }) { error: DefaultException ->
            val errorMessage = error.message
            DelayState.ERROR.errorMessage = errorMessage
            delayState.setValue(DelayState.ERROR)
        }
    }

    fun resetSelection(forceReset: Boolean) {
        // Without force, the reset runs only while retryCount is 0. For example, after DATA with
        // min 15 the selection becomes 15. LOADING has its minDelay never written here, so it
        // gives 0, and no state at all also gives 0.
        if (!forceReset && retryCount != 0) {
            return
        }
        retryCount = 0
        minDelayLiveData.setValue(delayState.value?.minDelay ?: 0)
        schedulingResult.setValue(null)
    }
}
