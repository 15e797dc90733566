/*
 * Lets the user pick either a terminal or a trader inside a terminal, depending on whether the
 * launching intent carries EXTRA_TERMINAL. That extra is stored in viewModel.terminalId before
 * ReloadAction is queued, and an empty id means terminal mode for the title, the screen name and
 * analytics. A click posts TerminalSelectedEvent or TraderSelectedEvent on the view model's bus,
 * then posts CloseEvent to events, which ActivityFinisher observes. Terminal and trader lists go
 * to different observers, and this activity is the adapter's click listener.
 */
package br.com.dalderia.presentation.quotas.select

import app.util2.observeValues
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BasePermissionActivity
import app.databinding.RecyclerListBinding4
import org.koin.android.ext.android.getKoin
import app.event.TerminalSelectedEvent
import app.event.TraderSelectedEvent
import app.trader.selection.ActivityFinisher
import app.trader.selection.ReloadAction
import app.trader.selection.ResultObserver
import app.trader.selection.SelectTraderViewModel
import app.trader.selection.TraderListAdapter
import app.trader.selection.TraderListObserver
import app.trader.selection.TraderListReplacer
import app.ui.util.applyImmersiveMode
import app.ui.util.setupList
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.SelectTerminalTrader

class SelectTerminalTraderActivity : BasePermissionActivity<RecyclerListBinding4>(),
    TraderListAdapter.TraderClickListener {

    /**
     * For example, when launched without the extra, terminalId is empty, so a click logs
     * QUOTAS_TERMINAL_SELECT_CLICK and posts TerminalSelectedEvent. Any non-empty id logs the
     * root-trader event instead.
     */
    override fun onTraderClick(terminalTrader: SelectTerminalTrader) {
        val viewModel = viewModel
        if (viewModel.terminalId.isEmpty()) {
            viewModel.analytics.trackEvent(
                event = AnalyticsEvent.QUOTAS_TERMINAL_SELECT_CLICK,
                params = mapOf(EventParam.ID to (terminalTrader.id ?: ""))
            )

            viewModel.bus.post(TerminalSelectedEvent(terminalTrader))
        } else {
            viewModel.analytics.trackEvent(
                event = AnalyticsEvent.QUOTAS_ROOTTRADER_SELECT_CLICK,
                params = mapOf(EventParam.ID to (terminalTrader.id ?: ""))
            )

            viewModel.bus.post(TraderSelectedEvent(terminalTrader))
        }

        // postValue delivers on the main thread later, so the close reaches ActivityFinisher after
        // both bus posts. Several posts before delivery collapse to the last one.
        viewModel.events.postValue(SelectTraderViewModel.ViewModelEvent.CloseEvent)
    }

    /**
     * The view model and the adapter are both created on first access, then reused.
     */
    val terminalViewModelLazy = lazy<SelectTraderViewModel> {
        getViewModel(SelectTraderViewModel::class, null, null)
    }
    val adapterLazy = lazy<TraderListAdapter> {
        getKoin().rootScope.get(TraderListAdapter::class, null, null)
    }
    val viewModel by terminalViewModelLazy
    val terminalAdapter by adapterLazy

    override fun onBackPressed() {
        // Uses the same empty-id test as onTraderClick, so back and select events always name the
        // same mode.
        val eventName = if (viewModel.terminalId.isEmpty()) AnalyticsEvent.QUOTAS_TERMINAL_BACK_CLICK else AnalyticsEvent.QUOTAS_ROOTTRADER_BACK_CLICK
        viewModel.analytics.trackEvent(eventName)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()

        binding.data = viewModel

        binding.recyclerView.setupList(terminalAdapter)
        // Without this listener, onTraderClick is never called for list taps.
        terminalAdapter.listener = this

        viewModel.events.observeValues(this, ActivityFinisher(this))
        viewModel.state.observeValues(this, ResultObserver(this))

        viewModel.terminals.observeValues(this, TraderListObserver(this))
        viewModel.traders.observeValues(this, TraderListReplacer(this))

        // A missing extra becomes an empty string, which selects terminal mode.
        val terminalId = intent.getStringExtra("EXTRA_TERMINAL") ?: ""
        val titleId = if (terminalId.isNotEmpty()) R.string.quotas_trader_title else R.string.quotas_terminal_title
        binding.title = getString(titleId)

        trackScreen(
            ScreenName.QUOTA, ScreenName.QUOTA_TERMINAL.takeIf { terminalId.isEmpty() }
                ?: ScreenName.QUOTA_ROOTTRADER
        )

        // The id is assigned before ReloadAction is queued, so the view model holds it ahead of
        // the reload and of any click.
        viewModel.terminalId = terminalId
        viewModel.runOnce(ReloadAction(viewModel))
    }

    override fun getLayoutRes(): Int = R.layout.activity_select_terminal_trader

    companion object {
        const val defaultValue = 0
    }
}
