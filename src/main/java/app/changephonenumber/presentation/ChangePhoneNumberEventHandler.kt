/*
 * Handles one-shot events for the change-phone-number screen: the only event type, OpenWhatsApp,
 * passes its url to the activity's openWhatsapp helper.
 */
package app.changephonenumber.presentation

import app.ui.util.openWhatsapp
import br.com.dalderia.presentation.forgot.password.changenumber.ChangePhoneNumberActivity

internal class ChangePhoneNumberEventHandler(
    private val activity: ChangePhoneNumberActivity
) : (ChangePhoneNumberViewModel.Event) -> Unit {

    override fun invoke(event: ChangePhoneNumberViewModel.Event) {
        when (event) {
            is ChangePhoneNumberViewModel.Event.OpenWhatsApp -> {
                activity.openWhatsapp(event.url)
            }
        }
    }
}
