/*
 * Shows a dialog for each dialog event the login view model emits. Credential errors get a
 * single-button notice. A blocked user gets two buttons: the positive one opens forgot-password
 * through ForgotPasswordNavigation, and the negative one has no listener set. Any other error goes
 * to the shared error dialog with the event's text. Both built dialogs pass false to
 * setDialogCancelable and attach to the activity's support fragment manager.
 */
package app.login.bindings

import app.ui.dialog.builder
import app.ui.util.showErrorDialog
import br.com.dalderia.R
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

class LoginStateObserver(
    private val activity: LoginActivity
) : Function1<LoginViewModel.LoginDialogEvent,Unit> {

    override fun invoke(event : LoginViewModel.LoginDialogEvent){
        when (event) {
            is LoginViewModel.LoginDialogEvent.CredentialErrorDialog -> {
                DefaultDialogFragment.builder()
                    .setDescription(activity.getString(R.string.dialog_credential_error_title))
                    .setHint(activity.getString(R.string.login_credential_error))
                    .setPositiveText(activity.getString(R.string.got_it_exclamation))
                    .setDialogCancelable(false)
                    .show(activity.supportFragmentManager)
            }
            is LoginViewModel.LoginDialogEvent.UserBlockedDialog -> {
                DefaultDialogFragment.builder()
                    .setDescription(activity.getString(R.string.error_title))
                    .setHint(activity.getString(R.string.user_blocked))
                    .setPositiveText(activity.getString(R.string.user_blocked_change_password))
                    .setNegativeText(activity.getString(R.string.cancel))
                    .setListenerPositive(ForgotPasswordNavigation(activity))
                    .setDialogCancelable(false)
                    .show(activity.supportFragmentManager)
            }
            is LoginViewModel.LoginDialogEvent.ShowDialogError -> {
                // The description is the exception message that LoginViewModel.showError put into
                // the event.
                activity.showErrorDialog(event.description)
            }
        }
    }
}
