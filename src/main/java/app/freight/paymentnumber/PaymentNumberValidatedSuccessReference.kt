/*
 * Completes a successful save. It logs a SUCCESS save event with an empty code, clears the saving
 * flag, and then emits SuccessEvent.
 */
package app.freight.paymentnumber

import app.freight.paymentnumber.PaymentNumberViewModel.PaymentNumberEvent

import br.com.dalderia.domain.model.Status

internal class PaymentNumberValidatedSuccessReference(
    private val viewModel: PaymentNumberViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.trackSave(Status.SUCCESS, "")
        viewModel.setSaving(false)
        viewModel.events.setValue(PaymentNumberEvent.SuccessEvent)
    }
}
