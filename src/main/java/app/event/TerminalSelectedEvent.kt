package app.event

import br.com.dalderia.domain.model.SelectTerminalTrader

/** Posted on the EventBus when a terminal is picked on the terminal list (SelectTerminalTraderActivity). */
class TerminalSelectedEvent(val terminal: SelectTerminalTrader)
