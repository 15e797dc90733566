package app.freight.details

import br.com.dalderia.domain.exception.DefaultException

/**
 * Failure branch of the fold in RevalidateCoroutine, receiving the DefaultException from the
 * request.
 */
class ErrorDialogReference(private val viewModel: FreightRegisterViewModel) : (DefaultException) -> Unit {
    // Same as showErrorRevalidateDialog: emits the revalidation error with the exception message
    override operator fun invoke(error: DefaultException) {
        viewModel.events.value = FreightRegisterViewModel.FreightEvent.ShowErrorDialog(error.message.orEmpty())
    }
}
