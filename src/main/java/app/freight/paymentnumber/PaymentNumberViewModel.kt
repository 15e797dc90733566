/*
 * Drives the payment-number screen. loadData posts LOADING and fetches the number on the IO
 * scheduler, then ends in DATA or ERROR through showData or showError. state holds one of three
 * enum constants whose fields are changed in place before each post. events carries
 * PaymentNumberEvent values. The callback classes in this package call setSaving, trackSave and
 * events to report the outcome of a save.
 */
package app.freight.paymentnumber

import androidx.lifecycle.MutableLiveData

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
    val freightPaymentUseCase: FreightRegistrationUseCase,
    val analytics: AnalyticsTracker,
    val remoteConfig: RemoteConfigSource,
    val paymentNumberRegisterControl: PaymentNumberController,
) : BaseViewModel() {

    val state = MutableLiveData<PaymentNumberState>()
    val events = SingleEventLiveData<PaymentNumberEvent>()

    fun loadData() {
        // LOADING is posted first, so it shows until showData or showError replaces it.
        state.setValue(PaymentNumberState.LOADING)

        subscribeSingle(
            observable = freightPaymentUseCase.syriRioRepository
                .getPlateNumber()
                // subscribe on the IO scheduler
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            onSuccess = ::showData,
            onError = ::showError
        )
    }

    /**
     * Sends the save-click analytics event with the status's enum name. Callers pass an empty code
     * on success and the exception code on error.
     */
    fun trackSave(status: Status, code: String) {
        analytics.trackEvent(
            event = AnalyticsEvent.FREIGHT_PAYMENTEDIT_SAVE_CLICK,
            params = mapOf(
                EventParam.STATUS to status.name,
                EventParam.CODE to code
            )
        )
    }

    fun setSaving(isSaving: Boolean) {
        // Sets the flag on whichever state constant is current and reposts it so observers see the
        // change. If no state was ever set, apply yields null and null is posted.
        state.value?.apply {
            saving = isSaving
        }.also {
            state.setValue(it)
        }
    }

    // region - show methods
    //

    private fun showData(paymentNumber: String) {
        // DATA is a single shared enum instance, so its fields are overwritten in place. Saving is
        // reset here so that a leftover flag is cleared.
        state.setValue(PaymentNumberState.DATA.apply {
            this.paymentNumber = paymentNumber
            this.saving = false
        })
    }

    private fun showError(exception: DefaultException) {
        state.setValue(PaymentNumberState.ERROR.apply {
            this.errorMessage = exception.message
            this.saving = false
        })
    }
    //
    // endregion

    enum class PaymentNumberState(
    var errorMessage: String? = null,
    var paymentNumber: String? = null,
    var saving: Boolean = false,
) {
        LOADING,
        DATA,
        ERROR
    }

    /**
     * Plain objects stand for fixed signals. Data classes are used where the event needs a
     * payload: a warehouse, message or phone number.
     */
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
