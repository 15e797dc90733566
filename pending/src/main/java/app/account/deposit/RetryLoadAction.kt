package app.account.deposit

/**
 * Wraps the reload as a plain callback that can be run again.
 */
private class RetryLoadAction(private val viewModel: DepositViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadAccount()
    }
}
