/*
 * Success callback for submission: clears loading, then emits the shared SUCCESS event once.
 */
package app.suggestion

class OnSuccessAction(private val viewModel: SuggestionViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.setLoading(false)
        viewModel.events.setValue(SuggestionViewModel.SuggestionEvent.SuccessEvent.SUCCESS)
    }
}
