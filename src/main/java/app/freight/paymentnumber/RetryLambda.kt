/*
 * Re-runs loadData, which restarts the fetch from the LOADING state.
 */
package app.freight.paymentnumber

internal class RetryLambda(
    private val viewModel: PaymentNumberViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadData()
    }
}
