/*
 * Holds the state for validating an invoice QR code: a one-shot UiState stream, the currency text
 * and the invoice id reported to analytics. The validate extension emits Loading and then passes
 * the outcome to onErrorValidateUrlQrCode or onSuccessValidateUrlQrCode. Each handler first tracks
 * an analytics event with the status and code, then emits a state.
 */
package app.qrcode

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.QrCodeUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status
import br.com.dalderia.domain.model.cashback.Nfce
import errors.ErrorCode

class QrCodeValidationViewModel(
    val qrCodeUseCase: QrCodeUseCase,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {
    /**
     * Should be set before a result arrives; while null, the tracked ID is the string "null".
     */
    var invoiceId: Int? = null
    val currency = MutableLiveData<String>()
    val state = SingleEventLiveData<UiState>()

    sealed class UiState {
        data class ShowUnexpectedError(val message: String) : UiState()
        object ShowSuccess : UiState()
        object ShowTimeout : UiState()
        object ShowOffline : UiState()
        object ShowBlocked : UiState()
        object Loading : UiState()
        object ShowInvalidQrCode : UiState()
    }

    /**
     * A null code is sent as an empty string, so analytics always gets a CODE value.
     */
    private fun trackResult(status: Status, code: String?) {
        analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_INVOICEREAD_UPDATE_AUTO, mapOf(
            EventParam.ID to invoiceId.toString(),
            EventParam.STATUS to status.name,
            EventParam.CODE to code.orEmpty())
        )
    }

    fun onErrorValidateUrlQrCode(error: DefaultException) {
        trackResult(Status.ERROR, error.code)
        // Four error codes map to fixed screens; any other code shows the exception's own message.
        when (error.resolveErrorType()) {
            ErrorCode.NFC_ALREADY_BEEN_USED -> state.setValue(UiState.ShowOffline)
            ErrorCode.GAS_STATION_NOT_FOUND -> state.setValue(UiState.ShowTimeout)
            ErrorCode.INVALID_PAYMENT_TYPE -> state.setValue(UiState.ShowInvalidQrCode)
            ErrorCode.NFCE_COMMUNICATION_ERROR -> state.setValue(UiState.ShowBlocked)
            else -> state.setValue(UiState.ShowUnexpectedError(error.message))
        }
    }

    /**
     * Tracks success with an empty code, emits ShowSuccess, then updates currency from the
     * invoice.
     */
    fun onSuccessValidateUrlQrCode(nfce: Nfce) {
        trackResult(Status.SUCCESS, "")
        state.setValue(UiState.ShowSuccess)
        currency.value = nfce.valueCurrency()
    }
}
