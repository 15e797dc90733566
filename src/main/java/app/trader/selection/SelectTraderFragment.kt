/*
 * Shows the terminal and trader pickers of the quotas search and keeps them in step with a view
 * model shared with the host activity. Selections arrive as EventBus events and are written into
 * the view model's searchControl LiveData. LiveData observers then copy them into the binding.
 * Taps on the two pickers post navigation events and analytics. The bus registration made in
 * onViewCreated is undone in onDestroyView, so selection events are handled only while the view
 * exists.
 */
package app.trader.selection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.databinding.TerminalSelectBindingBase
import app.event.TerminalSelectedEvent
import app.event.TraderSelectedEvent
import app.util2.observeValues
import app.quotas.QuotasViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.SelectTerminalTrader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectTraderFragment : BaseFragment<TerminalSelectBindingBase>() {

    /**
     * Scoped to the activity, so other fragments of the same activity read and write the same
     * selections.
     */
    val viewModel by sharedViewModel<QuotasViewModel>(from = { activity as ViewModelStoreOwner })
    private val bus by inject<EventBus>()

    override fun getLayoutRes(): Int = R.layout.fragment_search_quotas_trader

    override fun onDestroyView() {
        // Unregistered before the view is torn down, so no selection event is handled after the
        // view is gone.
        bus.unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onTerminalSelectedEvent(event: TerminalSelectedEvent) {
        with(viewModel.searchControl) {
            val terminal = event.terminal
            // Only a different terminal resets the trader to an enabled placeholder;
            // picking the same terminal again keeps the chosen trader.
            if(getSelectedTerminalOrEmpty().id != terminal.id) {
                selectedTrader.value = SelectTerminalTrader(enabled = true)
            }

            selectedTerminal.value = terminal
            // Called only after both values are stored, because it reads them back to decide
            // whether search is enabled.
            updateSearchButton()
        }
    }

    @Subscribe
    fun onTraderSelectedEvent(event: TraderSelectedEvent) {
        with(viewModel.searchControl) {
            // Stores an enabled copy; the event's own object is left unchanged.
            selectedTrader.value = event.trader.copy(enabled = true)
            // Same order as above: the new trader must be stored before the button state is
            // recomputed.
            updateSearchButton()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bus.register(this)

        binding.viewModel = viewModel

        viewModel.searchControl.presentation.observeValues(this) { binding.item = it }
        viewModel.searchControl.selectedTerminal.observeValues(this) { binding.firstTerminal = it }
        viewModel.searchControl.selectedTrader.observeValues(this) { binding.secondTerminal = it }

        binding.firstSelectView.setClickListener {
            with(viewModel.searchControl) {
                events.value = SelectTraderState.TraderEvent.TerminalClickEvent
                analytics.trackEvent(AnalyticsEvent.QUOTAS_PARAMS_TERMINAL_CLICK)
            }
        }

        binding.secondSelectView.setClickListener {
            with(viewModel.searchControl) {
                // Opens the trader list only when the selected terminal has an id; otherwise the
                // tap does nothing and sends no analytics.
                getSelectedTerminalOrEmpty().id?.let {
                    events.value = SelectTraderState.TraderEvent.GoToSelectTrader(it)
                    analytics.trackEvent(AnalyticsEvent.QUOTAS_PARAMS_ROOTTRADER_CLICK)
                }
            }
        }

        // Writes back the current values, or empty placeholders, so the observers above fire at
        // once and the binding never starts with no terminal or trader.
        with(viewModel.searchControl) {
            selectedTerminal.value = getSelectedTerminalOrEmpty()
            selectedTrader.value = getSelectedTraderOrEmpty()
        }

        sendScreenName(ScreenName.QUOTA_PARAMETERS)
    }

    companion object {
        const val DEFAULT_ARG = 0
    }

}
