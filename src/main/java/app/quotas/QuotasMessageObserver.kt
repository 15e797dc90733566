/*
 * Shows each DialogEvent from QuotasViewModel.messages on the activity: errors appear in an error
 * dialog and validation messages in a description dialog.
 */
package app.quotas

import app.ui.util.showDescriptionDialog
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.presentation.quotas.QuotasActivity

/**
 * Quotas messages.
 */
class QuotasMessageObserver(
    private val activity: QuotasActivity
) : (QuotasViewModel.DialogEvent) -> Unit {

    override fun invoke(event: QuotasViewModel.DialogEvent) {

        // Both events already carry plain strings, because validation text was resolved from a
        // string resource in the view model.
        when (event) {
            is QuotasViewModel.DialogEvent.ShowErrorDialog -> {
                activity.showErrorDialogForActivity(event.message)
            }
            is QuotasViewModel.DialogEvent.ShowValidateDialog -> {
                activity.showDescriptionDialog(event.message)
            }
        }

    }
}
