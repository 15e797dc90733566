/*
 * Holds the search form's state: the chosen terminal and trader, the presentation flags and
 * one-shot navigation events. Presentation is changed through copies, so setting one flag keeps
 * the other.
 */
package app.trader.selection

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.events.SingleEventLiveData
import br.com.dalderia.domain.model.SelectTerminalTrader

class SelectTraderState(
    val analytics: AnalyticsTracker,
) {

    val selectedTerminal = MutableLiveData<SelectTerminalTrader>()

    val selectedTrader = MutableLiveData<SelectTerminalTrader>()

    val presentation = MutableLiveData<Presentation>()

    val events = SingleEventLiveData<TraderEvent>()

    fun setSearchLoading(loading: Boolean) {
        // If nothing was set yet, a fresh Presentation is made, so the button flag starts false.
        presentation.value = presentation.value?.copy(showSearchLoading = loading) ?: Presentation(showSearchLoading = loading)
    }

    fun updateSearchButton() {
        val terminalSelected = getSelectedTerminalOrEmpty().selected
        val traderSelected = getSelectedTraderOrEmpty().selected

        // The button is valid only if both are selected; e.g. a selected terminal (true) with a
        // trader not yet selected (false) gives false.
        presentation.value = presentation.value?.copy(
            showValidSearchButton = terminalSelected && traderSelected
        ) ?: Presentation(showValidSearchButton = terminalSelected && traderSelected)
    }

    fun getSelectedTerminalOrEmpty(): SelectTerminalTrader {
        // Never returns null: with no value yet, a default SelectTerminalTrader is returned but
        // not stored.
        return selectedTerminal.value ?: SelectTerminalTrader()
    }

    fun getSelectedTraderOrEmpty(): SelectTerminalTrader {
        return selectedTrader.value ?: SelectTerminalTrader()
    }

    sealed class TraderEvent {
        object TerminalClickEvent : TraderEvent()
        data class GoToSelectTrader(val terminalId: String) : TraderEvent()
    }

    data class Presentation(
        val showValidSearchButton: Boolean = false,
        val showSearchLoading: Boolean = false,
    )
}
