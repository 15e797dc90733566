package scheduling.delay

import androidx.lifecycle.e0_2
import base.BaseViewModel
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.journey.JourneyDelay
import br.com.dalderia.domain.model.journey.SyroVexResult
import hl.a_2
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

    val delayState = e0_2<DelayState>()
    val schedulingResult = e0_2<SyroVexResult>()
    var minDelayLiveData = e0_2<Int>()
    var retryCount = 0
    var dateScheduling: String? = ""

    fun loadDelay() {
        delayState.l(DelayState.LOADING)
        val single =
                syroVexUseCase.syroVexRepository.getJourneyDelay()
                        .o(a_2.c)
        subscribeSingle(single, { delay: JourneyDelay ->

            val loading = DelayState.DATA
            loading.maxDelay = delay.max
            loading.minDelay = delay.min
            delayState.l(loading)
            minDelayLiveData.l(delay.min)
        }) { error: DefaultException ->
            val errorMessage = error.message
            // ERROR is shared the same way; its message is overwritten on each failure.
            DelayState.ERROR.errorMessage = errorMessage
            delayState.l(DelayState.ERROR)
        }
    }

    /**
     * Without forceReset, nothing happens unless retryCount is 0. For example, retryCount 2 and
     * forceReset false leave the selection as it is.
     */
    fun resetSelection(forceReset: Boolean) {
        if (!forceReset && retryCount != 0) {
            return
        }
        retryCount = 0
        // LOADING and ERROR never set minDelay, so they give their default 0, as does a missing
        // state.
        minDelayLiveData.l(delayState.d()?.minDelay ?: 0)
        schedulingResult.l(null)
    }
}
