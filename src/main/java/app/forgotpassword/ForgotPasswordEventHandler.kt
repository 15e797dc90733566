/*
 * Turns the forgot-password ViewModel's dialog events into UI on the host activity. It is a
 * function of DialogEvent, so it can be handed to an observer directly. Each event maps to one
 * action: hiding the keyboard, a non-cancelable redirect dialog, a description or error dialog, or
 * the resend-token dialog with screen-view analytics attached.
 */
package app.forgotpassword

import app.auth.password.ForgotPasswordViewModel.DialogEvent
import app.ui.dialog.builder
import app.ui.util.dismissFragmentByTag
import app.ui.util.hideKeyboard
import app.ui.util.showDescriptionDialog
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import br.com.dalderia.presentation.forgot.password.ForgotPasswordResendTokenDialog
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

class ForgotPasswordEventHandler(private val activity: ForgotPasswordActivity) : Function1<DialogEvent, Unit> {
    override fun invoke(event: DialogEvent) {
        // The redirect dialog is built with setDialogCancelable(false). The no-token case passes
        // FORGOTPASSWORD_NOTTOKEN as the dialog's screen and FORGOTPASSWORD as screenNameOut.
        when (event) {
            is DialogEvent.HideKeyboard -> activity.hideKeyboard()

            is DialogEvent.ShowRedirectDialog ->
                DefaultDialogFragment.builder()
                    .setDescription(activity.getString(R.string.retry))
                    .setHint(activity.getString(R.string.user_not_registered))
                    .setPositiveText(activity.getString(R.string.got_it_exclamation))
                    .setDialogCancelable(false)
                    .show(activity.supportFragmentManager)

            is DialogEvent.ShowDefaultDialog -> {
                // The resend token dialog may still be open when the result arrives
                activity.dismissFragmentByTag(ForgotPasswordResendTokenDialog::class.java.simpleName)
                // Shows the event's text with R.string.right as the button label, after the
                // dismissal above.
                activity.showDescriptionDialog(event.description, activity.getString(R.string.right))
            }

            is DialogEvent.ShowErrorDialog -> {
                // Same dismissal, looked up by the dialog class's simple name as tag, so the error
                // dialog does not open over a resend-token dialog.
                activity.dismissFragmentByTag(ForgotPasswordResendTokenDialog::class.java.simpleName)
                activity.showErrorDialogForActivity(event.message)
            }

            is DialogEvent.ShowNoTokenDialog ->
                ForgotPasswordResendTokenDialog()
                    .addScreenViewEvents(
                        ScreenName.FORGOTPASSWORD_NOTTOKEN,
                        screenNameOut = ScreenName.FORGOTPASSWORD
                    )
                    .show(activity.supportFragmentManager)
        }
    }
}
