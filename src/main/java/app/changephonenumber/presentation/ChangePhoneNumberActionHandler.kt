/*
 * Pushes each RemoteAction it receives into the activity's binding; the cast requires a
 * RemoteActionBinding and throws ClassCastException for any other binding.
 */
package app.changephonenumber.presentation

import app.databinding.RemoteActionBinding
import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.presentation.forgot.password.changenumber.ChangePhoneNumberActivity

internal class ChangePhoneNumberActionHandler(
    private val activity: ChangePhoneNumberActivity
) : (RemoteAction) -> Unit {

    override fun invoke(it: RemoteAction) {
        (activity.binding as RemoteActionBinding).setRemoteAction(it)
    }
}
