/*
 * Loads the choices for the select screen: with no terminalId it fetches the terminals, otherwise
 * the trader groups of that terminal. Each request runs on the IO scheduler through
 * subscribeSingle. State moves to LOADING first, then to DATA or ERROR when the request ends.
 */
package app.trader.selection

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import app.usecase.QuotasUseCase
import app.usecase.TerminalUseCase
import br.com.dalderia.R
import br.com.dalderia.domain.model.SelectTerminalTrader
import org.greenrobot.eventbus.EventBus

class SelectTraderViewModel(
    private val terminalUseCase: TerminalUseCase,
    private val quotaUseCase: QuotasUseCase,
    val resourceManager: ResourceProvider,
    val bus: EventBus,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val state = MutableLiveData<LoadState>()
    val events = SingleEventLiveData<ViewModelEvent>()
    val terminals = MutableLiveData<List<SelectTerminalTrader>>()
    val traders = MutableLiveData<List<SelectTerminalTrader>>()

    /**
     * Must be set before loadTerminals for the trader branch to run.
     */
    var terminalId = ""

    // Without a chosen terminal the terminals are loaded, otherwise the traders of that terminal
    fun loadTerminals() {
        when {
            terminalId.isEmpty() -> {
                state.value = LoadState.LOADING
                subscribeSingle(
                    terminalUseCase.terminalRepository.getTerminals().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                    { it.map {
                        // Each terminal becomes a list item with its id as a string, the terminal
                        // icon, the localized terminal label as title and its description.
                        SelectTerminalTrader(
                            it.id.toString(), R.drawable.ic_terminal,
                            resourceManager.getString(R.string.quotas_terminal), it.description)
                    }.let { terminals.value = it } ; state.value = LoadState.DATA },
                    { state.value = LoadState.ERROR.apply { errorMessage = it.message } }
                )
            }
            else -> {
                state.value = LoadState.LOADING
                // The root traders become list items (TraderListUpdater); none shows the empty state.
                subscribeSingle(
                    quotaUseCase.quotasRepository.getTraderGroups(terminalId).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                    TraderListUpdater(this),
                    { state.value = LoadState.ERROR.apply { errorMessage = it.message } }
                )
            }
        }
    }

    enum class LoadState {
        LOADING, ERROR, DATA, EMPTY;

        /**
         * Stored on the single ERROR constant, so every reader shares it and it stays until the
         * next error replaces it.
         */
        var errorMessage: String? = null
    }

    sealed class ViewModelEvent {
        object CloseEvent : ViewModelEvent()
    }

}
