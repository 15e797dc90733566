package app.event

import br.com.dalderia.domain.model.SelectTerminalTrader

/**
 * Same payload type as TraderSelected; the separate class marks a terminal pick.
 */
data class TerminalSelected(val terminal: SelectTerminalTrader)
