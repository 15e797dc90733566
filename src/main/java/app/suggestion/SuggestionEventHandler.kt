/*
 * Turns one-shot suggestion events into UI. A success opens a confirm dialog whose positive and
 * cancel listeners both finish the activity. An error opens an error dialog showing the event's
 * message.
 */
package app.suggestion

import app.ui.util.showErrorDialog
import br.com.dalderia.R
import br.com.dalderia.presentation.menu.suggestion.SuggestionActivity
import br.com.dalderia.presentation.ui.dialog.ConfirmDialogFragment

class SuggestionEventHandler(private val activity: SuggestionActivity) :
    (SuggestionViewModel.SuggestionEvent) -> Unit {

    override fun invoke(event: SuggestionViewModel.SuggestionEvent) {
        // Matching SuccessEvent by type covers the SUCCESS singleton and any other instance alike.
        when (event) {
            is SuggestionViewModel.SuggestionEvent.SuccessEvent -> ConfirmDialogFragment()
                .setDescription(activity.getString(R.string.faq_suggestion_sent))
                .setHint(activity.getString(R.string.faq_suggestion_thank_you))
                .setListenerPositive(FinishOnPositiveAction(activity))
                .setListenerCancel(FinishOnCancelAction(activity))
                .show(activity.supportFragmentManager)

            is SuggestionViewModel.SuggestionEvent.ShowErrorDialog ->
                activity.showErrorDialog(event.message)
        }
    }
}
