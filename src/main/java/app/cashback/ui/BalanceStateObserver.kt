/*
 * Draws each balance view state onto the fragment's bindings: the amount and eye state, the redeem
 * button's enabled, alpha and loading looks, which of the loading, content and error views shows,
 * and the error title.
 */
package app.cashback.ui

import app.ui.util.setVisible

class BalanceStateObserver(private val fragment: CustomerBalanceFragment) : (CashBackViewModel.ViewState) -> Unit {
    override fun invoke(state: CashBackViewModel.ViewState) {
        fragment.run {
            binding.balanceView.setBalance(state.balance?.balance)
            binding.balanceView.binding.balanceEyeView.applyEyeState(state.balance?.showBalance)
            // A null balance counts as 0.0, so the button is disabled. A balance of 12.5 enables
            // it, and 0.0 or less disables it.
            val hasValueToRedeem = (state.balance?.balance ?: 0.0) > 0
            binding.redeemBalance.buttonView.applyEnabledAlpha(hasValueToRedeem)
            binding.redeemBalance.buttonView.setButtonEnabled(hasValueToRedeem)
            binding.redeemBalance.buttonView.setLoading(state.redeeming)
            // States are compared to the LOADING, DATA and ERROR instances, so at most one of
            // these three views is visible. A null error message gives an empty title.
            binding.loading.setVisible(state == CashBackViewModel.ViewState.LOADING)
            binding.group.setVisible(state == CashBackViewModel.ViewState.DATA)
            binding.scanCard.root.setVisible(state == CashBackViewModel.ViewState.ERROR)
            binding.scanCard.setTitle(state.errorMessage ?: "")
        }
    }
}
