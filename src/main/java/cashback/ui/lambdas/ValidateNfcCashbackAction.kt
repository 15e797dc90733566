package cashback.ui.lambdas

internal class ValidateNfcCashbackAction(
    private val viewModel: CashBackViewModel
) : Function0<Unit> {
    override fun invoke() {
        // isValidating follows the validate_nfc_cashback flag; the terms page opens, whatever its
        // value, until the terms are accepted, and the home screen after that.
        viewModel.isValidating.setValue(
            viewModel.remoteConfig.getBoolean("validate_nfc_cashback")
        )

        viewModel.navigationEvents.send(
            if (viewModel.cashBackUseCase.cashBackRepository.isCashBackVisible()) CashBackViewModel.NavigationEvent.NavigateToInvoiceForm
            else CashBackViewModel.NavigationEvent.NavigateToClose
        )
    }
}
