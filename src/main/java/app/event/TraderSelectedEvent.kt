package app.event

import br.com.dalderia.domain.model.SelectTerminalTrader

/** Posted on the EventBus when a root trader is picked on the trader list (SelectTerminalTraderActivity). */
class TraderSelectedEvent(val trader: SelectTerminalTrader)
