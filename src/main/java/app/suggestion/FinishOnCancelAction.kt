/*
 * Closes the suggestion activity when the confirm dialog is cancelled.
 */
package app.suggestion

import br.com.dalderia.presentation.menu.suggestion.SuggestionActivity

class FinishOnCancelAction(private val activity: SuggestionActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
