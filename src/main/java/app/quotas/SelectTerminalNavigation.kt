/*
 * Opens SelectTerminalTraderActivity for both trader events. A terminal click starts it with no
 * terminal, while GoToSelectTrader passes the event's terminal id.
 */
package app.quotas

import android.content.Intent
import android.os.Bundle
import app.trader.selection.SelectTraderState
import br.com.dalderia.presentation.quotas.QuotasActivity
import br.com.dalderia.presentation.quotas.select.SelectTerminalTraderActivity

class SelectTerminalNavigation(
    private val activity: QuotasActivity
) : (SelectTraderState.TraderEvent) -> Unit {

    override fun invoke(event: SelectTraderState.TraderEvent) {
        when (event) {
            is SelectTraderState.TraderEvent.TerminalClickEvent -> {
                // An empty Bundle is added as the extras, so the started activity receives no
                // terminal value.
                Intent(activity, SelectTerminalTraderActivity::class.java).also { intent ->
                    intent.putExtras(Bundle())
                    activity.startActivity(intent, null)
                }
            }
            is SelectTraderState.TraderEvent.GoToSelectTrader -> {
                // The terminal id is passed under the EXTRA_TERMINAL key, and the started activity
                // has to read that same key.
                Intent(activity, SelectTerminalTraderActivity::class.java).also { intent ->
                    intent.putExtra("EXTRA_TERMINAL", event.terminalId)
                    activity.startActivity(intent, null)
                }
            }
        }
    }
}
