/*
 * Holds the home screen's terminal list, the chosen terminal and that terminal's vehicles as
 * observable values. loadTerminals fetches the list and auto-selects its first entry, which goes
 * through notifyTerminalSelected and fetchVehicles the same way a user pick from selectTerminal
 * does. Vehicle loads share one disposable, so starting a new one drops the previous subscription.
 * Failures from either fetch surface as one-shot error dialog events.
 */
package app.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.TerminalUseCase
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import br.com.dalderia.domain.model.Terminal
import br.com.dalderia.domain.model.TerminalVehicles
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

class TerminalViewModel(
    private val fetchTerminalUseCase: TerminalUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    sealed class TerminalEvent {
        object Idle : TerminalEvent()
        data class ShowErrorDialog(val message: String) : TerminalEvent()
    }

    data class Presentation(
        val terminalVehiclesLoading: Boolean = false
    )

    /**
     * Holds the current vehicles request so fetchVehicles can dispose it before starting another;
     * only the most recent terminal's result can then update terminalVehicles.
     */
    private var vehiclesJob: Disposable? = null

    internal val presentation = MutableLiveData<Presentation>()
    internal val dialogEvents = SingleEventLiveData<TerminalEvent>()

    internal val selectedTerminal = MutableLiveData<Terminal>()
    internal val terminals = MutableLiveData<List<Terminal>>()
    internal val terminalVehicles = MutableLiveData<TerminalVehicles>()

    internal val selectedIndex = ObservableInt()
    /**
     * Set to false once a terminal list has loaded successfully; an error leaves it unchanged.
     */
    internal var terminalsRequested = AtomicBoolean()

    /**
     * Nullable and only touched through safe calls, so the loading flag updates are skipped until
     * something assigns it.
     */
    internal var terminalsLoading: ObservableBoolean? = null

    // Only reloads the vehicles when a different terminal is picked
    fun selectTerminal(terminal: Terminal, typeSelected: String) {
        // Compares by id, so re-picking the current terminal (for example B while B is selected)
        // triggers no reload and no analytics event.
        val last = selectedTerminal.value
        if (last == null || terminal.id != last.id) {
            notifyTerminalSelected(terminal, typeSelected)
            // User picks pass true, so a failed load clears the vehicles shown for the previous
            // terminal.
            fetchVehicles(terminal.id, true)
        }
    }

    fun loadTerminals() {
        // Cleared on both success and error, so the indicator never stays on after a finished
        // request.
        terminalsLoading?.set(true)
        subscribeSingle(
            // subscribed on the IO scheduler
            fetchTerminalUseCase.terminalRepository.getTerminals().subscribeOn(Schedulers.io()),
            onSuccess = {
                terminals.value = it
                terminalsLoading?.set(false)
                it.firstOrNull()?.let { first ->
                    notifyTerminalSelected(first, typeSelected = "auto")
                    // Auto-selection passes false, so a failed first vehicle load keeps whatever
                    // terminalVehicles already held.
                    fetchVehicles(first.id, showLoadingDialog = false)
                }
                terminalsRequested.set(false)
            },
            onError = {
                terminalsLoading?.set(false)
                dialogEvents.value = TerminalEvent.ShowErrorDialog(it.message)
            }
        )
    }

    fun fetchVehicles(terminalId: Int, showLoadingDialog: Boolean) {
        // Published before the previous job is disposed, so a replaced request still leaves the
        // loading flag on until the new one finishes.
        presentation.value = Presentation(terminalVehiclesLoading = true)
        vehiclesJob?.dispose()
        vehiclesJob = subscribeSingle(
            // subscribed on the IO scheduler
            fetchTerminalUseCase.terminalRepository.getTerminalVehicles(terminalId).subscribeOn(Schedulers.io()),
            onSuccess = {
                presentation.value = Presentation(terminalVehiclesLoading = false)
                terminalVehicles.value = it
            },
            onError = {
                if (showLoadingDialog) {
                    // Replaces stale vehicles with an empty value only for user-driven loads.
                    terminalVehicles.value = TerminalVehicles()
                }
                presentation.value = Presentation(terminalVehiclesLoading = false)
                dialogEvents.value = TerminalEvent.ShowErrorDialog(it.message)
            }
        )
    }

    private fun notifyTerminalSelected(terminal: Terminal, typeSelected: String) {
        terminals.value?.let {
            // Found by equality on Terminal; if the terminal is not in the current list (index
            // -1), selectedIndex keeps its old value.
            val index = it.indexOf(terminal)
            if (index >= 0) {
                this.selectedIndex.set(index)
            }
        }
        // Set after selectedIndex, so observers of the selected terminal see a matching index when
        // the terminal is in the list.
        selectedTerminal.value = terminal
        analytics.trackEvent(
            AnalyticsEvent.HOME_SELECT_TERMINAL,
            mapOf(
                EventParam.SELECTED to terminal.code,
                EventParam.TYPE to typeSelected
            )
        )
    }
}
