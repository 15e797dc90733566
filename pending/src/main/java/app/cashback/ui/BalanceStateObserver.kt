package app.cashback.ui

import app.ui.extensions.setVisible

class BalanceStateObserver(private val fragment: CustomerBalanceFragment) : (CashBackViewModel.ViewState) -> Unit {
    override fun invoke(state: CashBackViewModel.ViewState) {
        fragment.run {
            // A null balance is passed through as null.
            binding.balanceView.setBalance(state.balance?.balance)
            binding.balanceView.binding.visibilityToggle.setShowing(state.balance?.showBalance)
            // A null balance counts as 0.0, and only a strictly positive amount enables redeeming;
            // 0.0 or -1.5 disables the button.
            val hasValueToRedeem = (state.balance?.balance ?: 0.0) > 0
            binding.layoutRedeem.btnRedeem.setAvailable(hasValueToRedeem)
            binding.layoutRedeem.btnRedeem.setButtonEnabled(hasValueToRedeem)
            binding.layoutRedeem.btnRedeem.showLoading(state.redeeming)
            // At most one of loading, content and error is visible. Any other state hides all
            // three.
            binding.loading.setVisible(state == CashBackViewModel.ViewState.LOADING)
            binding.group.setVisible(state == CashBackViewModel.ViewState.DATA)
            binding.viewError.root.setVisible(state == CashBackViewModel.ViewState.ERROR)
            // A null message clears the old text.
            binding.viewError.tvMessage.setText(state.errorMessage ?: "")
        }
    }
}
