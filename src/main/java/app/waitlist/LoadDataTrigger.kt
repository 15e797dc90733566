/*
 * Adapts a view model's loadData call into a plain no-argument function.
 */
package app.waitlist

class LoadDataTrigger(val viewModel: WaitListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadData()
    }
}
