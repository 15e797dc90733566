/*
 * Wraps CashBackViewModel.fetchData as a no-argument function value for callers.
 */
package balance.ui

class FetchDataAction(private val viewModel: CashBackViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchData()
    }
}
