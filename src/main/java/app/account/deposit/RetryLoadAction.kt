/*
 * Function object that re-runs the account load when invoked.
 */
package app.account.deposit

internal class RetryLoadAction(private val viewModel: DepositViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadAccount()
    }
}
