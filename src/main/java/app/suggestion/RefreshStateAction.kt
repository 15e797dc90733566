/*
 * Re-posts the current state, or a default Presentation, so observers redraw.
 */
package app.suggestion

class RefreshStateAction(private val viewModel: SuggestionViewModel): () -> Unit {
    override fun invoke() {
        viewModel.state.value = viewModel.stateValue
    }
}
