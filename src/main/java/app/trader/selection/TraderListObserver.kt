/*
 * Replaces the whole content of the activity's list adapter with each emitted list and redraws
 * every row, since notifyDataSetChanged reports no per-item changes.
 */
package app.trader.selection

import br.com.dalderia.domain.model.SelectTerminalTrader
import br.com.dalderia.presentation.quotas.select.SelectTerminalTraderActivity

class TraderListObserver(private val activity: SelectTerminalTraderActivity) :
    (List<SelectTerminalTrader>) -> Unit {

    override fun invoke(traders: List<SelectTerminalTrader>) {
        (activity as SelectTerminalTraderActivity)
            .terminalAdapter
            .traders.apply {
                clear()
                addAll(traders)
            }
        activity.terminalAdapter.notifyDataSetChanged()
    }

}
