package app.token.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.events.SingleEventLiveData
import app.format.formatMoney
import app.navigation2.DigitalAccountErrorRouter
import app.usecase.BalanceUseCase
import app.validation.Validator
import br.com.dalderia.domain.model.Status
import errors.ErrorCode
import kotlinx.coroutines.launch

class FormPayingGasStationViewModel(
    private val digitalAccountHomeUseCase: BalanceUseCase,
    val formPayingGasStationControl: PayingGasStationViewModel,
    private val analytics: AnalyticsTracker
) : DigitalAccountErrorRouter() {

    private val events = SingleEventLiveData<UiEvent>()
    val presentation = MutableLiveData<Presentation>()

    // Validates the entered value and, when it is valid, requests a payment token
    fun submitPayment() {
        val control = formPayingGasStationControl
        val onSuccess: (String, String) -> Unit = { token, paymentValue ->
            presentation.value = Presentation(
                token = token,
                paymentValue = paymentValue
            )
        }
        val status = control.validator.validate(control.currentState().balance, control.paymentValue()).status
        control.logStatus(status.name, "")
        // Only a VALID status starts the token request; any other status is only logged.
        if (status == Validator.ValidationStatus.VALID) {
            // The request runs in the control's viewModelScope, not in this view model's own
            // scope.
            control.viewModelScope.launch {
                control.setLoading(true)
                control.request {
                    control.gasStationUseCase.generatePaymentToken(control.paymentValue())
                }.handle(
                    { exception ->
                        control.logStatus(Status.ERROR.name, exception.code)
                        // INSUFFICIENT_BALANCE is sent as ShowLoading, which the fragment answers
                        // with the balance-unavailable dialog. Any other error shows its message
                        // in an error dialog.
                        control.events.value = when (exception.type) {
                            ErrorCode.INSUFFICIENT_BALANCE -> PayingGasStationViewModel.ViewEvent.ShowLoading
                            else -> PayingGasStationViewModel.ViewEvent.ShowErrorDialog(exception.message)
                        }
                    },
                    { token ->
                        onSuccess(token, formatMoney(control.currentState().amount, "R\$ #,##0.00"))
                        // The presentation is set before Dismiss is sent, so observers of Dismiss
                        // see the token already in place.
                        control.events.value = PayingGasStationViewModel.ViewEvent.Dismiss
                        control.logStatus(Status.SUCCESS.name, "")
                    }
                )
                // This line runs after handle returns, on both the error and success paths, and
                // clears the loading flag set before the request.
                control.setLoading(false)
            }
        }
    }

    sealed class UiEvent {
        object BalanceUnavailableDialog : UiEvent()
        object ShowToast : UiEvent()
        data class ShowErrorDialog(val message: String) : UiEvent()
    }

    data class Presentation(
        val token: String = "",
        val paymentValue: String = ""
    )
}
