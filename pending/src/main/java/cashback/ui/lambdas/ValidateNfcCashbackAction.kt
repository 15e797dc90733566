package cashback.ui.lambdas

internal class ValidateNfcCashbackAction(
    private val viewModel: CashBackViewModel
) : Function0<Unit> {
    override fun invoke() {
        // isValidating follows the validate_nfc_cashback flag, and the terms screen opens whatever
        // its value.
        viewModel.isValidating.l(
            viewModel.remoteConfig.getBoolean("validate_nfc_cashback")
        )

        viewModel.navigationEvents.l(CashBackViewModel.NavigationEvent.NavigateToTerms)
    }
}
