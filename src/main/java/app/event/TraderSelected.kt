package app.event

import br.com.dalderia.domain.model.SelectTerminalTrader

/**
 * Same payload type as TerminalSelected; the separate class marks a trader pick.
 */
data class TraderSelected(val trader: SelectTerminalTrader)
