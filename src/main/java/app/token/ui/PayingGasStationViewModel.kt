/*
 * Holds the payment amount form state as Presentation copies in presentationState and reports the
 * continue click to analytics with the entered amount. Every update reads presentation, copies it
 * with one field changed and writes it back.
 */
package app.token.ui

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.util2.AppUtils2
import app.events.SingleEventLiveData
import app.usecase.AmountValidator

class PayingGasStationViewModel(
    val digitalAccountPayingGasStationUseCase: AmountValidator,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val events = SingleEventLiveData<ViewEvent>()
    val presentationState = MutableLiveData<Presentation>()

    /**
     * Falls back to a default Presentation while presentationState is empty, so the first copy
     * starts from zero amounts and no error.
     */
    val presentation: Presentation
        get() = presentationState.value ?: Presentation()

    fun continueClicked(statusBalance: String, codeCurrency: String){
        analytics.trackEvent(
            AnalyticsEvent.BANK_PAYGAS_CHOOSEVALUE_CONTINUE_CLICK,
            mapOf(
                EventParam.STATUS to statusBalance,
                EventParam.CODE to codeCurrency,
                EventParam.VALUE to presentation.paymentAmount.toString()
            )
        )
    }

    fun setFieldError(message: String) {
        presentationState.value = presentation.copy(fieldError = message)
    }

    /**
     * Returns the parsed entered amount, not balanceValue.
     */
    fun getBalanceValue(): Double {
        return presentation.paymentAmount
    }

    sealed class ViewEvent {
        object Dismiss : ViewEvent()
        object ShowLoading : ViewEvent()
        data class ShowErrorDialog(val message: String) : ViewEvent()
    }

    /**
     * paymentAmount divides the stripped text by 100, so 1234 gives 12.34. Text that does not
     * parse gives 0.0.
     */
    data class Presentation(
        val balanceValue: Double = 0.0,
        var paymentValueCurrency: String = "0.0",
        val isValidButton: Boolean = false,
        val loading: Boolean = false,
        val fieldError: String = "",
    ) {
        // The entered text holds cents
        val paymentAmount: Double
            get() = (AppUtils2.stripFormatting(paymentValueCurrency)
                .toDoubleOrNull() ?: 0.0) / 100.0
    }

    companion object {
        @JvmStatic
        fun setLoading(viewModel: PayingGasStationViewModel, loading: Boolean) {
            viewModel.presentationState.value = viewModel.presentation.copy(loading = loading)
        }
    }
}
