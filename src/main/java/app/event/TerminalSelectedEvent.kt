package app.event

import br.com.dalderia.domain.model.SelectTerminalTrader

/**
 * Same payload type as TraderSelectedEvent; the separate class marks a terminal pick.
 */
data class TerminalSelectedEvent(val terminal: SelectTerminalTrader)
