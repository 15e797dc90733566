package app.gasstation.balancehistory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.cashback.ui.CashBackHistoryAdapter
import app.lifecycle.observeValues
import app.ui.binding.HistoryBinding
import app.ui.util.setVisible
import app.ui.util.setupList
import app.util5.BeagleHelpers
import app.util6.AppUtils
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import cashback.ui.lambdas.CashBackViewModel
import locator.FlashOffSelector
import state.LoadState

class GasStationBalanceHistoryFragment : BaseFragment<HistoryBinding>() {
    // Shared with the hosting activity.
    private val balanceViewModel: CashBackViewModel by lazy {
        // The activity cast throws if the host is not a ViewModelStoreOwner, or if it is read
        // while detached.
        BeagleHelpers.resolveViewModel(
            this,
            CashBackViewModel::class,
            null,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    val historyViewModel: GasStationBalanceViewModel by lazy {
        AppUtils.viewModel(
            this,
            GasStationBalanceViewModel::class,
            null,
            null
        )
    }

    private val historyAdapter: CashBackHistoryAdapter by lazy {
        FlashOffSelector.scopeOf(this).scope.resolve(
            CashBackHistoryAdapter::class, null, null
        ) as CashBackHistoryAdapter
    }

    override fun onResume() {
        super.onResume()
        // The title is set on each resume, so it is restored on the shared view model if another
        // screen changed it.
        val title = getString(R.string.balance_history_title)
        balanceViewModel.setTitle(title)
        sendScreenName(ScreenName.USER_CASHBACK_DIESEL_HISTORY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvHistory.setupList(historyAdapter, R.drawable.bg_divider, true)
        balanceViewModel.gasStations.observeValues(this) {
            val viewModel = historyViewModel
            viewModel.runOnce {
                // The station must be set before loadHistory, which reads it to build the request.
                viewModel.selectedGasStation = it
                viewModel.loadHistory()
            }
        }
        historyViewModel.stateLiveData.observeValues(this) {
            binding.rvHistory.setVisible(it == LoadState.DATA)
            binding.viewError.root.setVisible(it == LoadState.ERROR)
            // A null label is shown as empty text.
            binding.viewError.errorMessage.text = it.label ?: ""
            binding.loading.setVisible(it == LoadState.LOADING)
        }
        historyViewModel.historyLiveData.observeValues(this) {
            // The adapter list is replaced wholesale, so the whole list is redrawn.
            historyAdapter.items.clear()
            historyAdapter.items.addAll(it)
            historyAdapter.notifyDataSetChanged()
        }
        // Action 0 makes the error view's retry button call historyViewModel.loadHistory.
        binding.viewError.retryButton.setOnClickListener(ClickHandler(this, 0))
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_gasstation_balance_history
    }
}
