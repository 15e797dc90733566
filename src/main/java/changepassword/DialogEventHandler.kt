/*
 * Shows the dialog that each DialogEvent asks for on the change-password activity. ShowDialogError
 * opens an error dialog and ShowDialogDefault opens a plain description dialog, both with the
 * event's text.
 */
package changepassword

import app.ui.util.showDescriptionDialog
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.presentation.menu.password.ChangePasswordActivity

class DialogEventHandler(
    private val activity: ChangePasswordActivity
) : (ChangePasswordViewModel.DialogEvent) -> Unit {

    override fun invoke(dialogEvent: ChangePasswordViewModel.DialogEvent) {
        when (dialogEvent) {
            is ChangePasswordViewModel.DialogEvent.ShowDialogError -> activity.showErrorDialogForActivity(
                dialogEvent.description
            )
            is ChangePasswordViewModel.DialogEvent.ShowDialogDefault -> activity.showDescriptionDialog(
                dialogEvent.description
            )
        }
    }

}
