/*
 * Handles a loaded list of trader groups for the view model: an empty list only sets the EMPTY
 * state and leaves the previous traders in place, while a non-empty one replaces the traders and
 * then sets DATA.
 */
package app.trader.selection

import app.trader.selection.SelectTraderViewModel.LoadState
import br.com.dalderia.R
import br.com.dalderia.domain.model.SelectTerminalTrader
import br.com.dalderia.domain.model.TraderGroup

class TraderListUpdater(
    private val viewModel: SelectTraderViewModel
) : (List<TraderGroup>) -> Unit {

    override fun invoke(traders: List<TraderGroup>) {
        if (traders.isEmpty()) {
            viewModel.state.value = LoadState.EMPTY
        } else {
            // Each trader group becomes a selectable entry with the generic trader icon and label
            viewModel.traders.value = traders.map { terminal ->
                SelectTerminalTrader(
                    terminal.id,
                    R.drawable.ic_trader,
                    viewModel.resourceManager.getString(R.string.quotas_trader),
                    terminal.name
                )
            }
            // This is set after the trader list, so the list is already in place once the state
            // reads DATA.
            viewModel.state.value = LoadState.DATA
        }
    }
}
