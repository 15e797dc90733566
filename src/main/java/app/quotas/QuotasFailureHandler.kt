/*
 * Serves as the failure callback of the quota parameters request in QuotasListHandler. It stops
 * the search loading and queues an error dialog with the exception message.
 */
package app.quotas

import br.com.dalderia.domain.exception.DefaultException

class QuotasFailureHandler(
    private val viewModel: QuotasViewModel
) :  (DefaultException) -> Unit {

    override fun invoke(exception: DefaultException) {
        val message = exception.message
        viewModel.run {
            searchControl.setSearchLoading(false)
            messages.pending(QuotasViewModel.DialogEvent.ShowErrorDialog(message))
        }
    }

}
