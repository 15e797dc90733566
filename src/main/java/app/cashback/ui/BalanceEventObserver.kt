/*
 * Turns one-shot events from the balance screen's view model into actions on the redeem view model
 * shared with the activity. A redeemed amount or a coupon value is written into that model before
 * a navigation event is set, and an error opens a dialog on the host activity. The unaliased
 * CashBackViewModel is the one in this package, and RedeemViewModel is the lambdas one.
 */
package app.cashback.ui

import cashback.ui.lambdas.CashBackViewModel as RedeemViewModel
import app.ui.util.showErrorDialogForActivity

class BalanceEventObserver(private val fragment: CustomerBalanceFragment) : (CashBackViewModel.Event) -> Unit {
    override fun invoke(event: CashBackViewModel.Event) {
        when (event) {
            is CashBackViewModel.Event.RedeemCashBackValue -> {
                fragment.apply {
                    redeemViewModel.gasStations.apply {
                        // copy with only the fifth property replaced by the redeemed value
                        value = value?.let {
                            // Arguments are positional, so they must follow the constructor order.
                            // A null current value stays null, and the navigation below still
                            // runs. The new value also reaches GasStationSelectedHandler, which
                            // observes gasStations.
                            it.copy(
                                it.component1(),
                                it.component2(),
                                it.component3(),
                                it.component4(),
                                event.balanceValue,
                                it.component6(),
                                it.component7()
                            )
                        }
                    }
                    redeemViewModel.navigationEvents.setValue(RedeemViewModel.NavigationEvent.NavigateToRetry)
                }
            }

            is CashBackViewModel.Event.OpenRedeemCoupon -> {
                fragment.apply {
                    // The coupon value is stored before navigating back, so it is in place when
                    // the previous screen reads the shared model.
                    redeemViewModel.couponValue.value = event.couponValue
                    redeemViewModel.navigationEvents.setValue(RedeemViewModel.NavigationEvent.NavigateToBack)
                }
            }

            is CashBackViewModel.Event.ShowErrorDialog -> fragment.cashBackActivity.showErrorDialogForActivity(event.message)
        }
    }
}
