package app.event

import br.com.dalderia.domain.model.SelectTerminalTrader

/**
 * Same payload type as TerminalSelectedEvent; the separate class marks a trader pick.
 */
data class TraderSelectedEvent(val trader: SelectTerminalTrader)
