/*
 * Beagle action that hands a phone number from the payload to the dialer helper.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import app.ui.util.dialPhone

@RegisterAction
class OpenPhoneCallAction(
    private val phoneNumber: String
) : Action {
    override fun execute(rootView: RootView, origin: View) {
        // The number is passed unchanged, and only a Context is needed, not an activity.
        rootView.context.dialPhone(phoneNumber)
    }
}
