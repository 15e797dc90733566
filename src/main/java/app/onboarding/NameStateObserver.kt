/*
 * Reacts to name events. On NameEmpty it resets the phone number control, then requests the phone
 * screen. Every other event, and null, is ignored.
 */
package app.onboarding

import onboarding.NameViewModel

class NameStateObserver(private val owner: NameFragment)
    : (NameViewModel.NameState?) -> Unit {

    override fun invoke(event: NameViewModel.NameState?) {
        when (event) {
            is NameViewModel.NameState.NameEmpty -> {
                val viewModel = owner.viewModel
                val phoneNumberControl = viewModel.phoneNumberControl
                phoneNumberControl.reset()
                val screenEvents = viewModel.screenEvents
                screenEvents.setValue(RegisterViewModel.Screen.OpenPhoneScreen)
            }
            else -> {}
        }
    }
}
