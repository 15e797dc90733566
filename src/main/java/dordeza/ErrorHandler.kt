/*
 * Error callback for a confirmation: logs ERROR, clears loading, and sends the exception message
 * as a one-shot ShowErrorDialog event.
 */
package dordeza

import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status

class ErrorHandler(
    private val viewModel: DordeZaViewModel,
) : (DefaultException) -> Unit {
    override fun invoke(it: DefaultException) {
        viewModel.logConfirmResult(Status.ERROR)
        viewModel.setLoading(false)
        viewModel.events.value =
            DordeZaViewModel.ViewEffect.ShowErrorDialog(
                it.message,
            )
    }
}
