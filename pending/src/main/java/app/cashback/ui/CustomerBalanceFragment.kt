package app.cashback.ui

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.cashback.redeem.RedeemViewModel
import app.event.RedeemSuccessEvent
import app.ui.binding.CashbackBalanceBinding2
import app.ui.util.setupList
import app.util.observeValues
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the cashback balance and redeem history, and routes view-model state and events to the
 * views and to the shared redeem flow.
 */
class CustomerBalanceFragment : BaseFragment<CashbackBalanceBinding2>() {

    override val layoutRes: Int
        get() = R.layout.fragment_customer_balance_details

    val cashBackActivity by lazy {
        activity() as CashBackActivity }
    val balanceViewModel by viewModel<CashBackViewModel>()
    val redeemViewModel by sharedViewModel<RedeemViewModel>()
    val historyAdapter by inject<CashBackHistoryAdapter>()
    /**
     * The fragment passes itself to this object in onViewCreated and again in onDestroyView, so
     * the two calls stay paired per view.
     */
    val eventBus by inject<kj.b_2>()

    override fun onDestroyView() {
        // Runs before super so the fragment is handed back while its view still exists.
        eventBus.f(this)
        super.onDestroyView()
    }

    /**
     * Reloads the history after a redeem succeeds, so a new entry shows without reopening the
     * screen.
     */
    @kj.h_2
    fun onRedeemSuccessEvent(event: RedeemSuccessEvent) {
        balanceViewModel.loadHistory()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen resets the toolbar and reports the
        // screen name again.
        cashBackActivity.showMessageById(R.drawable.ic_toolbar_arrow_white)
        sendScreenName(ScreenName.CASHBACK_CUPON_CHOOSE_ITEM)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        eventBus.d(this)
        redeemViewModel.gasStations.observeValues(this, GasStationSelectedHandler(this))
        redeemViewModel.isValidating.observeValues(this, IconVisibilityObserver(this))
        balanceViewModel.state.observeValues(this, BalanceStateObserver(this))
        balanceViewModel.events.observeValues(this, BalanceEventObserver(this))
        balanceViewModel.history.observeValues(this, HistoryListObserver(this))
        binding.run {
            rvHistory.setupList(historyAdapter, R.drawable.bg_divider, true)
            layoutRedeem.btnRedeem.setOnClickListener(MultiClickListener(this@CustomerBalanceFragment, 0))
            btnAction.setOnClickListener(ActionClickListener(this@CustomerBalanceFragment, 0))
            iconButton.setOnClickListener(NavigationClickListener(this@CustomerBalanceFragment, 0))
            viewError.btnRetry.setOnClickListener(FlowClickListener(this@CustomerBalanceFragment, 0))
            // The toggle always pushes the DATA state, whatever state is current. A null balance
            // stays null. The choice is also stored in balanceSettings.
            balanceView.setClickListener { newVisibleState: Boolean ->
                val state = balanceViewModel.state
                val data = CashBackViewModel.ViewState.DATA
                // Only showBalance changes. Amount and other fields are kept.
                data.balance = data.balance?.copy(showBalance = newVisibleState)
                state.value = data
                redeemViewModel.balanceSettings.setShowBalance(newVisibleState)
            }
        }
    }
}
