package app.quotas

/**
 * Navigates to the quotas search.
 */

class ShowLoadingAction(
    private val viewModel: QuotasViewModel
) : () -> Unit {

    override fun invoke() {
        // Only queues the ShowSearch navigation; no loading flag is touched here.
        viewModel.actions.pending(QuotasViewModel.QuotasAction.ShowSearch)
    }

}
