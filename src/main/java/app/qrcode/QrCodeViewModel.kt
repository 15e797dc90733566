/*
 * Holds the QR screen's state: a main-thread coroutine scope used for frame decoding, and a
 * single-event LiveData of ViewState values that OnStateChanged consumes.
 */
package app.qrcode

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import br.com.dalderia.domain.exception.DefaultException
import app.event.QRCodeReadSuccessEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.events.SingleEventLiveData
import app.usecase.QrCodeUseCase

class QrCodeViewModel(
    val qrCodeUseCase: QrCodeUseCase,
    val bus: EventBus,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val job = Job()
    /**
     * The scope is bound to job, so cancelling job stops every decode coroutine that
     * OnFrameReceived launched.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    val state = SingleEventLiveData<ViewState>()

    /**
     * Only records analytics; it posts no state, so the screen stays as it is.
     */
    fun onErrorProcessQrCode(exception: DefaultException) {
        analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_QRCODE_READ_ERROR)
    }

    fun onSuccessProcessQrCode(qrCode: String) {
        // Cancels first so that other queued frames cannot report a second success. The states and
        // the event then go out in order: ProcessingDone, the bus event with the code, then
        // CloseScreen.
        job.cancel()

        state.pending(ViewState.ProcessingDone)
        bus.post(QRCodeReadSuccessEvent(qrCode))
        state.pending(ViewState.CloseScreen)
    }

    override fun onCleared() {
        disposables.clear()
        job.cancel()
    }

    var scanning = true

    /** Whether the torch is on; the flash button of the screen flips it. */
    @JvmField
    var flashOn = false

    sealed class ViewState {
        data class FlashConfiguration(val flahsOnOff: Boolean) : ViewState()
        object ErrorState : ViewState()
        data class ShowUnexpectedError(val message: String? = null) : ViewState()
        object ProcessingDone : ViewState()
        object CloseScreen: ViewState()
    }
}
