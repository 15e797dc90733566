/*
 * Callable that queues the ShowAggregatorList screen action on the view model's screen-action
 * stream.
 */
package freight.confirm

class ShowAggregatorListAction(private val viewModel: SyriRioViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.screenActions.pending(SyriRioViewModel.ScreenAction.ShowAggregatorList)
    }
}
