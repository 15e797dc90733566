/*
 * Clears the activity's adapter list, adds each received item in order, then redraws all rows with
 * notifyDataSetChanged, as the list observer does.
 */
package app.trader.selection

import br.com.dalderia.domain.model.SelectTerminalTrader
import br.com.dalderia.presentation.quotas.select.SelectTerminalTraderActivity

class TraderListReplacer(private val activity: SelectTerminalTraderActivity) :
    (List<SelectTerminalTrader>) -> Unit {

    override fun invoke(traders: List<SelectTerminalTrader>) {
        (activity as SelectTerminalTraderActivity)
            .terminalAdapter
            .traders
            .apply {
                clear()
                addAll(traders)
            }
        activity.terminalAdapter.notifyDataSetChanged()
    }

}
