/*
 * Adapts the view model's notifyError into a (DefaultException) -> Unit function value that
 * callers can pass around.
 */
package app.sylafen

import br.com.dalderia.domain.exception.DefaultException

internal class NotifyErrorReference(
    private val viewModel: CancelSchedulingViewModel
) : (DefaultException) -> Unit {

    override fun invoke(exception: DefaultException) {
        viewModel.notifyError(exception)
    }
}
