/*
 * Turns SyroVexViewModel into a plain exception callback that passes each exception on to
 * notifyError.
 */
package syrovex

import br.com.dalderia.domain.exception.DefaultException

// Function reference to SyroVexViewModel.notifyError
class ErrorNotifierReference(private val viewModel: SyroVexViewModel) : (DefaultException) -> Unit {

    override fun invoke(exception: DefaultException) {
        viewModel.notifyError(exception)
    }
}
