/*
 * Function object that forwards each DefaultException to the wrapped SyroVexControl's notifyError.
 */
package scheduling

import br.com.dalderia.domain.exception.DefaultException

class ErrorNotifierReference(
    private val viewModel: SyroVexControl
) : Function1<DefaultException, Unit> {

    override fun invoke(e: DefaultException) {
        viewModel.notifyError(e)
    }
}
