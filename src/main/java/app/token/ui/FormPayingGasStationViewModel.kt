/*
 * Submits the gas-station payment. submitPayment revalidates the amount held by the
 * PayingGasStationViewModel control and reports the outcome through continueClicked. Only for a
 * VALID amount does it launch the token request in the control's viewModelScope. A failure becomes
 * a control event for the fragment, while success fills this view model's presentation and then
 * emits Dismiss. Loading is switched on before the request and off after either branch.
 */
package app.token.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.events.SingleEventLiveData
import app.util2.formatMoneyDefaults
import app.navigation2.DigitalAccountErrorRouter
import app.usecase.BalanceUseCase
import app.validation.Validator
import br.com.dalderia.domain.model.Status
import errors.ErrorCode
import kotlinx.coroutines.launch

class FormPayingGasStationViewModel(
    val digitalAccountHomeUseCase: BalanceUseCase,
    val formPayingGasStationControl: PayingGasStationViewModel,
    val analytics: AnalyticsTracker
) : DigitalAccountErrorRouter() {

    val events = SingleEventLiveData<UiEvent>()
    /**
     * Set only after a successful token request; until then it holds no value.
     */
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
        val status = control.digitalAccountPayingGasStationUseCase.validateAmount(control.presentation.balanceValue, control.getBalanceValue()).type
        // Called on every submit with the validation result name and an empty code, before any
        // request is made.
        control.continueClicked(status.name, "")
        if (status == Validator.ValidationError.VALID) {
            // The coroutine runs in the control's scope, so it is cancelled with the control
            // rather than with this view model.
            control.viewModelScope.launch {
                PayingGasStationViewModel.setLoading(control, true)
                control.executeSuspend {
                    control.digitalAccountPayingGasStationUseCase.digitalAccountRepository.getInterestLabel(control.getBalanceValue())
                }.fold(
                    { exception ->
                        control.continueClicked(Status.ERROR.name, exception.code)
                        // The failure is first reported as ERROR with the exception code.
                        // DIGITAL_ACCOUNT_BALANCE_UNAVAILABLE maps to ShowLoading, and every other
                        // error type maps to ShowErrorDialog carrying the exception message.
                        control.events.value = when (exception.resolveErrorType()) {
                            ErrorCode.DIGITAL_ACCOUNT_BALANCE_UNAVAILABLE -> PayingGasStationViewModel.ViewEvent.ShowLoading
                            else -> PayingGasStationViewModel.ViewEvent.ShowErrorDialog(exception.message)
                        }
                    },
                    { token ->
                        onSuccess(token, control.presentation.paymentAmount.formatMoneyDefaults("R\$ #,##0.00"))
                        // Presentation is set before Dismiss so the token and amount are in place
                        // when the fragment navigates away; SUCCESS is reported last.
                        control.events.value = PayingGasStationViewModel.ViewEvent.Dismiss
                        control.continueClicked(Status.SUCCESS.name, "")
                    }
                )
                PayingGasStationViewModel.setLoading(control, false)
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
