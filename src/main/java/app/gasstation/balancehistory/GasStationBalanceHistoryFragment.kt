/*
 * Shows a station's cashback history. The shared CashBackViewModel supplies the stations and the
 * title, and this screen's GasStationBalanceViewModel loads the history. Three observers link
 * them: station updates set the selection and start a load, the load state toggles the list, error
 * page and spinner, and history data refills the adapter. The list is set up before the observers
 * are registered, so the adapter exists when data arrives.
 */
package app.gasstation.balancehistory

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.cashback.ui.CashBackHistoryAdapter
import app.util2.observeValues
import app.ui.binding.HistoryBinding
import app.ui.util.setVisible
import app.ui.util.setupList
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import cashback.ui.lambdas.CashBackViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.LoadState

class GasStationBalanceHistoryFragment : BaseFragment<HistoryBinding>() {
    // Shared with the hosting activity.
    private val balanceViewModel: CashBackViewModel by sharedViewModel()

    val historyViewModel: GasStationBalanceViewModel by viewModel()

    /**
     * Koin's get runs only on first use, so the same adapter is kept across view recreation within
     * this fragment instance.
     */
    private val historyAdapter: CashBackHistoryAdapter by lazy {
        get<CashBackHistoryAdapter>()
    }

    /**
     * Runs on every resume, so the title and screen name are set again when the user returns from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        val title = getString(R.string.balance_history_title)
        balanceViewModel.setTitle(title)
        sendScreenName(ScreenName.USER_CASHBACK_DIESEL_HISTORY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.historyList.setupList(historyAdapter, R.drawable.bg_divider, true)
        balanceViewModel.gasStations.observeValues(this) {
            val viewModel = historyViewModel
            viewModel.runOnce {
                viewModel.selectedGasStation = it
                viewModel.loadHistory()
            }
        }
        // Only LOADING, ERROR and DATA are compared, so any other state hides all three views. A
        // missing label gives an empty error title.
        historyViewModel.stateLiveData.observeValues(this) {
            binding.historyList.setVisible(it == LoadState.DATA)
            binding.includedErrorPage.root.setVisible(it == LoadState.ERROR)
            binding.includedErrorPage.setTitle(it.label ?: "")
            binding.loadingIndicator.setVisible(it == LoadState.LOADING)
        }
        // Replaces the whole list and redraws every row; an empty history leaves the list empty.
        historyViewModel.historyLiveData.observeValues(this) {
            historyAdapter.items.clear()
            historyAdapter.items.addAll(it)
            historyAdapter.notifyDataSetChanged()
        }
        // The error view's retry button reloads the history of the selected station.
        binding.includedErrorPage.setClickListener { historyViewModel.loadHistory() }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_gasstation_balance_history
    }
}
