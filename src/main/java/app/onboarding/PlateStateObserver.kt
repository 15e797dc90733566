/*
 * On a Success plate event, asks the shared view model to open the password screen. All other
 * events, and null, are ignored.
 */
package app.onboarding

import onboarding.TruckPlateViewModel

class PlateStateObserver(private val owner: PlateFragment)
    : (TruckPlateViewModel.TruckPlateEvent?) -> Unit {

    override fun invoke(event: TruckPlateViewModel.TruckPlateEvent?) {
        when (event) {
            is TruckPlateViewModel.TruckPlateEvent.Success -> {
                val viewModel = owner.viewModel
                val screenEvents = viewModel.screenEvents
                screenEvents.setValue(RegisterViewModel.Screen.OpenPasswordScreen)
            }
            else -> {}
        }
    }
}
