package app.freight.paymentnumber

import androidx.lifecycle.e0_2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.remoteconfig.RemoteConfigSource
import app.usecase.FreightRegistrationUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status
import br.com.dalderia.domain.model.freight.Warehouse
import freight.payment.PaymentNumberController

class PaymentNumberViewModel(
    private val syriRioRegisterUseCase: FreightRegistrationUseCase,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: RemoteConfigSource,
    val paymentNumberRegisterControl: PaymentNumberController,
) : BaseViewModel() {

    val state = e0_2<PaymentNumberState>()
    val events = SingleEventLiveData<PaymentNumberEvent>()

    fun loadData() {
        // LOADING is set before the request starts, so every load or retry shows loading again
        // until data or an error replaces it.
        state.l(PaymentNumberState.LOADING)

        subscribeSingle(
            single = syriRioRegisterUseCase.syriRioRepository
                .getPaymentNumber()
                // subscribe on the IO scheduler
                .o(hl.a_2.c),
            onSuccess = ::showData,
            onError = ::showError
        )
    }

    /**
     * The code is tracked as given; the success path passes an empty string because there is no
     * error code.
     */
    fun trackSave(status: Status, code: String) {
        analytics.trackEvent(
            event = AnalyticsEvent.FREIGHT_PAYMENTEDIT_SAVE_CLICK,
            data = mapOf(
                EventParam.STATUS to status.name,
                EventParam.CODE to code
            )
        )
    }

    fun setSaving(isSaving: Boolean) {
        // With no current state the flag is not set and null is passed on; otherwise the same
        // constant is emitted again with saving changed.
        state.d()?.apply {
            saving = isSaving
        }.also {
            state.l(it)
        }
    }

    // region - show methods
    //

    private fun showData(paymentNumber: String) {
        state.l(PaymentNumberState.DATA.apply {
            this.paymentNumber = paymentNumber
        })
    }

    private fun showError(exception: DefaultException) {
        state.l(PaymentNumberState.ERROR.apply {
            this.errorMessage = exception.message
        })
    }
    //
    // endregion

    enum class PaymentNumberState(
    var errorMessage: String? = null,
    var paymentNumber: String? = null,
    var saving: Boolean = false,
) {
        /**
         * Each constant is one shared instance, so fields set on it stay set across emissions and
         * are not cleared by showing another constant.
         */
        LOADING,
        DATA,
        ERROR
    }

    sealed class PaymentNumberEvent {
        object CloseEvent : PaymentNumberEvent()
        object RetryEvent : PaymentNumberEvent()
        object LoadingEvent : PaymentNumberEvent()
        object InvalidNumberEvent : PaymentNumberEvent()
        object ExpiredNumberEvent : PaymentNumberEvent()
        object BlockedNumberEvent : PaymentNumberEvent()
        data class OpenMaps(val warehouse: Warehouse) : PaymentNumberEvent()
        data class ShowDefaultDialog(val message: String) : PaymentNumberEvent()
        data class OpenPhoneToCall(val phoneNumber: String) : PaymentNumberEvent()
        object SuccessEvent : PaymentNumberEvent()
    }
}
