/*
 * Acts as a callback that, given a DefaultException, moves the view model to the ERROR state
 * carrying the exception's message.
 */
package app.trader.selection

import app.trader.selection.SelectTraderViewModel.LoadState
import br.com.dalderia.domain.exception.DefaultException

class ErrorHandler2 (
    private val viewModel: SelectTraderViewModel
) : (DefaultException) -> Unit {
    override fun invoke(error: DefaultException) {
        viewModel.state.value = LoadState.ERROR.apply {
            errorMessage = error.message
        }
    }
}
