/*
 * Pushes each load state the view model emits into the activity's data binding, so the layout can
 * react to every change.
 */
package app.trader.selection

import br.com.dalderia.presentation.quotas.select.SelectTerminalTraderActivity

class ResultObserver(private val activity: SelectTerminalTraderActivity) :
    (SelectTraderViewModel.LoadState) -> Unit {

    override fun invoke(state: SelectTraderViewModel.LoadState) {
        (activity as SelectTerminalTraderActivity)
            .binding.state = state
    }

}
