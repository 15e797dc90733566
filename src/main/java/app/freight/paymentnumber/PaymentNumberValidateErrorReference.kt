/*
 * Turns a failed validation into UI feedback. It ends the saving flag, picks an event from the
 * ordinal of the exception's resolved error type, and records an ERROR save with the exception's
 * code.
 */
package app.freight.paymentnumber

import app.freight.paymentnumber.PaymentNumberViewModel.PaymentNumberEvent

import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status

internal class PaymentNumberValidateErrorReference(
    private val viewModel: PaymentNumberViewModel
) : (DefaultException) -> Unit {
    override fun invoke(exception: DefaultException) {
        viewModel.apply {
            setSaving(false)

            // error types are matched by their position in the error enum
            events.setValue(when (exception.resolveErrorType().ordinal) {
                // Ordinals 34, 35 and 36 each get their own event. Any other ordinal falls back to
                // ShowDefaultDialog, which carries the exception message.
                34 -> PaymentNumberEvent.InvalidNumberEvent
                35 -> PaymentNumberEvent.ExpiredNumberEvent
                36 -> PaymentNumberEvent.BlockedNumberEvent
                else -> PaymentNumberEvent.ShowDefaultDialog(exception.message)
            })

            trackSave(Status.ERROR, exception.code)
        }
    }
}
