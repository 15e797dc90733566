/*
 * Loads the stored concierge preferences into the shared view model. It then routes to the
 * walkthrough while the form is unfilled, and to the summary otherwise.
 */
package app.freight3

class LoadPreferencesAction(private val viewModel: ConciergeViewModel) {
    suspend operator fun invoke() {
        val preferences = viewModel.freightUseCase.getConciergePreferences()
        // This is assigned first because needsConciergeForm reads this field.
        viewModel.preferences = preferences
        viewModel.preferencesLiveData.value = preferences
        when {
            viewModel.needsConciergeForm() -> viewModel.events.value = ConciergeViewModel.ConciergeEvent.ShowWalkthrough
            else -> viewModel.events.value = ConciergeViewModel.ConciergeEvent.ShowSummary
        }
    }
}
