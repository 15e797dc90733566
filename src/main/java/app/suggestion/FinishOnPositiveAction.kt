/*
 * Closes the suggestion activity when the confirm dialog is accepted.
 */
package app.suggestion

import br.com.dalderia.presentation.menu.suggestion.SuggestionActivity

class FinishOnPositiveAction(private val activity: SuggestionActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
