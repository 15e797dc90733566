/*
 * Handles a successful payment-number result. It emits LoadingEvent, then clears the register
 * controller's field value while keeping the rest of that controller's state, and finally writes
 * the number into the shared DATA state and posts it.
 */
package app.freight.paymentnumber

import app.freight.paymentnumber.PaymentNumberViewModel.PaymentNumberEvent
import app.freight.paymentnumber.PaymentNumberViewModel.PaymentNumberState

internal class PaymentNumberSuccessLambda(
    private val viewModel: PaymentNumberViewModel
) : (String) -> Unit {
    override fun invoke(paymentNumber: String) {
        viewModel.events.setValue(PaymentNumberEvent.LoadingEvent)

        viewModel.paymentNumberRegisterControl.also {
            it.state.setValue(
                it.currentState().copy(fieldValue = "")
            )
        }

        viewModel.state.setValue(PaymentNumberState.DATA.apply {
            this.paymentNumber = paymentNumber
        })
    }
}
