/*
 * Reacts to a DefaultException by switching off the search loading indicator and queuing an error
 * dialog that carries the exception's message.
 */
package app.quotas

import br.com.dalderia.domain.exception.DefaultException

class QuotasErrorHandler(
    private val viewModel: QuotasViewModel
) : (DefaultException) -> Unit {

    override fun invoke(exception: DefaultException) {

        val message = exception.message
        viewModel.run {
            searchControl.setSearchLoading(false)
            messages.pending(QuotasViewModel.DialogEvent.ShowErrorDialog(message))
        }

    }
}
