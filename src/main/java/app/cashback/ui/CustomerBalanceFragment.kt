/*
 * Hosts the cash-back balance screen. It wires a balance view model owned by this fragment and a
 * redeem view model shared with the activity to small observer classes, and each observer gets the
 * fragment and acts on its bindings. Clicks send analytics, then either call balance view model
 * methods or set navigation events on the shared model. An EventBus subscription, registered when
 * the view is created and removed when it is destroyed, reloads the history after a successful
 * redeem.
 */
package app.cashback.ui

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import cashback.ui.lambdas.CashBackViewModel as RedeemViewModel
import app.event.RedeemSuccessEvent
import app.ui.binding.CashbackBalanceBinding2
import app.ui.util.setupList
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerBalanceFragment : BaseFragment<CashbackBalanceBinding2>() {

    override fun getLayoutRes(): Int = R.layout.fragment_customer_balance_details

    /**
     * Lazy, so the activity is read only after the fragment is attached. The cast fails if the
     * host is not a CashBackActivity.
     */
    val cashBackActivity by lazy {
        requireActivity() as CashBackActivity }
    val balanceViewModel by viewModel<CashBackViewModel>()
    /**
     * Shared with the activity's other fragments, unlike balanceViewModel, which belongs to this
     * fragment.
     */
    val redeemViewModel by sharedViewModel<RedeemViewModel>()
    val historyAdapter by inject<CashBackHistoryAdapter>()
    val eventBus by inject<org.greenrobot.eventbus.EventBus>()

    override fun onDestroyView() {
        // Pairs with register in onViewCreated. EventBus rejects a second register of the same
        // subscriber, so this unregister must run before the view is created again.
        eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * EventBus calls this only while the fragment is registered, and reloading the history makes
     * the list show the new redeem.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onRedeemSuccessEvent(event: RedeemSuccessEvent) {
        balanceViewModel.loadHistory()
    }

    override fun onResume() {
        super.onResume()
        cashBackActivity.showMessageById(R.drawable.ic_toolbar_arrow_white)
        sendScreenName(ScreenName.CASHBACK_CUPON_CHOOSE_ITEM)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        eventBus.register(this)
        redeemViewModel.gasStations.observeValues(this, GasStationSelectedHandler(this))
        redeemViewModel.isValidating.observeValues(this, IconVisibilityObserver(this))
        balanceViewModel.state.observeValues(this, BalanceStateObserver(this))
        balanceViewModel.events.observeValues(this, BalanceEventObserver(this))
        balanceViewModel.history.observeValues(this, HistoryListObserver(this))
        binding.run {
            rvHistory.setupList(historyAdapter, R.drawable.bg_divider, true)
            redeemBalance.buttonView.setOnClickListener {
                // With no selected station, the id parameter is the string "null".
                balanceViewModel.analytics.trackEvent(
                    AnalyticsEvent.CASHBACKDIESEL_CREATECUPON_SELECT_CLICK,
                    mapOf(EventParam.ID to balanceViewModel.selectedStation?.id.toString())
                )
                val value = balanceViewModel.redeemCashBackUseCase.redeemCashBackRepository.getCouponValue()
                // With no coupon stored, the redeem screen opens with the balance; a stored coupon
                // is checked first and opens again while it is still valid.
                if (value == null) {
                    balanceViewModel.publishRedeemValue()
                } else {
                    balanceViewModel.redeemCoupon(value)
                }
            }
            tvAction.setOnClickListener {
                redeemViewModel.analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_HISTORY_SELECT_CLICK)
                redeemViewModel.navigationEvents.setValue(RedeemViewModel.NavigationEvent.NavigateToSuccess)
            }
            // Inserting an invoice starts with the station's rules.
            iconButton.setOnClickListener { redeemViewModel.navigationEvents.setValue(RedeemViewModel.NavigationEvent.NavigateToReceipt) }
            scanCard.setClickListener { balanceViewModel.loadHistory() }
            // Writes the new eye state into the DATA instance's balance and posts it again, so
            // BalanceStateObserver redraws; a null balance stays null. The choice is then saved
            // through the repository.
            balanceView.setClickListener { newVisibleState: Boolean ->
                val state = balanceViewModel.state
                val data = CashBackViewModel.ViewState.DATA
                data.balance = data.balance?.copy(showBalance = newVisibleState)
                state.value = data
                balanceViewModel.cashBackUseCase.cashBackRepository.setBalanceVisible(newVisibleState)
            }
        }
    }
}
