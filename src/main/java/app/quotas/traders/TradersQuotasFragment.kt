/*
 * Lists the traders that have quotas for the current search and opens the chosen trader's quota
 * results in the shared view model. The selected trader, the quota parameters and the trader list
 * from that view model drive the layout and the adapter. The adapter reports taps back here. On a
 * tap, the fragment switches the action to the result screen and gives the result control the
 * trader and the selected terminal and trader group ids. The result control then either loads
 * quotas or shows the empty state.
 */
package app.quotas.traders

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BaseFragment
import app.databinding.TerminalSelectionBinding
import app.quotas.QuotasViewModel
import app.quota.QuotaViewModel
import app.util2.observeValues
import app.ui.util.setupList
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.Trader
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TradersQuotasFragment : BaseFragment<TerminalSelectionBinding>(),
    TradersAdapter.OnTraderClickListener {

    private val viewModel: QuotasViewModel by sharedViewModel()
    private val tradersAdapter: TradersAdapter by inject()

    override fun getLayoutRes(): Int = R.layout.fragment_traders_quotas_available

    override fun onTraderSelected(trader: Trader) {
        // If a selection or its id is missing, the id becomes an empty string, so the result
        // control never receives a null id.
        val terminalId = viewModel.searchControl.getSelectedTerminalOrEmpty().id ?: ""
        val traderGroupId = viewModel.searchControl.getSelectedTraderOrEmpty().id ?: ""
        viewModel.actions.value = QuotasViewModel.QuotasAction.ShowResult

        viewModel.traderResultControl.apply {
            traderLiveData.value = trader
            this.terminalId = terminalId
            this.traderGroupId = traderGroupId
            // Only traders that have quotas need loading; the rest show the empty state
            if (trader.hasQuotas) {
                loadQuotas()
            } else {
                stateLiveData.value = QuotaViewModel.ViewState.EMPTY
            }
        }

        viewModel.analytics.trackEvent(
            AnalyticsEvent.QUOTAS_TRADER_SELECT_CLICK,
            mapOf(EventParam.ID to trader.id)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setFilter(viewModel)
        binding.list.setupList(tradersAdapter)
        // Registers this fragment for row taps, which arrive through onTraderSelected.
        tradersAdapter.listener = this

        viewModel.searchControl.selectedTrader.observeValues(this) {
            binding.setSelectedTrader(it)
        }

        viewModel.tradersAvailableControl.quotasParam.observeValues(this) {
            binding.setQuotasParam(it)
        }

        viewModel.tradersAvailableControl.traders.observeValues(this) { items ->
            tradersAdapter.apply {
                // Each new list replaces the whole contents and redraws every row.
                traders.clear()
                traders.addAll(items)
                notifyDataSetChanged()
            }
        }

        sendScreenName(ScreenName.QUOTA_TRADER)
    }
}
