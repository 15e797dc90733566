/*
 * Error callback for submission: clears loading, then posts a one-shot event carrying the error
 * message for a dialog.
 */
package app.suggestion

import br.com.dalderia.domain.exception.DefaultException

class OnErrorAction(private val viewModel: SuggestionViewModel) : (DefaultException) -> Unit {

    override fun invoke(error: DefaultException) = with(viewModel) {
        setLoading(false)
        events.setValue(SuggestionViewModel.SuggestionEvent.ShowErrorDialog(error.message))
    }
}
