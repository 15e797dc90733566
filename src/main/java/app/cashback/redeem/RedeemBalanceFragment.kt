/*
 * Drives the cashback redeem screen. Gas-station data from the activity-scoped view model seeds
 * this fragment's own view model state. Each edit of the masked amount is written into that state
 * and validated, and both the keyboard done action and the button call redeem. State changes
 * repaint the input colours and the button, while events show an error dialog, hide the keyboard,
 * or hand the coupon value to the shared view model and navigate back.
 */
package app.cashback.redeem

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.cashback.redeem.RedeemCashBackViewModel.RedeemEvent
import app.ui.binding.CashbackCouponBinding
import app.ui.util.hideKeyboardForFragment
import app.ui.util.getColor
import app.ui.util.showErrorDialog
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.domain.analytics.ScreenName
import cashback.ui.lambdas.CashBackViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemBalanceFragment : BaseFragment<CashbackCouponBinding>() {
    /**
     * The lazy cast runs on first use, when an error event arrives, and throws if the host
     * activity is not a CashBackActivity.
     */
    private val cashBackActivity by lazy { requireActivity() as CashBackActivity }
    /**
     * Scoped to the activity, so the station list, couponValue and navigation events are shared
     * with the host and its other fragments.
     */
    private val cashBackViewModel: CashBackViewModel by sharedViewModel()
    /**
     * Public, so ClickHandler action 0 can call redeem on it.
     */
    val viewModel: RedeemCashBackViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_redeem_balance

    override fun onResume() {
        super.onResume()
        sendScreenName(ScreenName.CASHBACK_REDEEM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the selected station and the balance; copy keeps the typed
        // redeemValue and flags.
        cashBackViewModel.gasStations.observeValues(this) { gas ->
            viewModel.selectedStation = gas
            viewModel.state.value = viewModel.currentState().copy(
                balanceValue = gas.balanceByTruckDriver
            )
            cashBackViewModel.setTitle(gas.gasStationName)
        }

        viewModel.events.observeValues(this) { event ->
            when (event) {
                is RedeemEvent.ShowErrorDialog ->
                    cashBackActivity.showErrorDialog(event.message)
                is RedeemEvent.RedeemValidateSuccess -> {
                    // couponValue is set before the back navigation is posted, so it is already in
                    // place when the navigation is handled.
                    cashBackViewModel.run {
                        requestClose()
                        couponValue.value = event.couponValue
                        navigationEvents.setValue(CashBackViewModel.NavigationEvent.NavigateToBack)
                    }
                }
                is RedeemEvent.Loading -> this@RedeemBalanceFragment.hideKeyboardForFragment()
            }
        }

        viewModel.state.observeValues(this) { state ->
            binding.cashBackView.run {
                // The available balance is shown as the field hint; the entered amount is the
                // value.
                setHintValue(state.balanceValue)
                setValue(state.redeemValue)
                // An amount out of range gets the red styling; otherwise the neutral colours.
                if (state.showError) {
                    binding.inputLayout.setBoxStrokeColor(getColor(context, R.color.red))
                    binding.labelView.setTextColor(getColor(context, R.color.red))
                    binding.hintView.setTextColor(getColor(context, R.color.red))
                } else {
                    binding.inputLayout.setBoxStrokeColor(getColor(context, R.color.darkGrey))
                    binding.labelView.setTextColor(getColor(context, R.color.lightGrey))
                    binding.hintView.setTextColor(getColor(context, R.color.green))
                }
            }
            // Enabled follows isValidButton, and loading is set separately from isLoading, so both
            // flags apply at once.
            binding.generateCouponButton.setButtonEnabled(state.isValidButton)
            binding.generateCouponButton.setLoading(state.isLoading)
        }

        binding.cashBackView.setActionDoneListener {
            viewModel.redeem()
        }
        // Each edit writes state twice: first the new amount, then the result of isValidAmount
        // checked after that write. showError is always the inverse of isValidButton. Each write
        // also fires the state observer.
        binding.cashBackView.setupCurrencyMask { value ->
            viewModel.state.value = viewModel.currentState().copy(redeemValue = value)
            viewModel.isValidAmount().also {
                viewModel.state.value = viewModel.currentState().copy(
                    isValidButton = it,
                    showError = !it
                )
            }
        }
        // The button calls viewModel.redeem, the same as the keyboard done action.
        binding.generateCouponButton.setOnClickListener { viewModel.redeem() }
    }

    companion object {
        const val marker: Int = 0
    }
}
