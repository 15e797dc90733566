/*
 * Maps each location access event to an action on the activity. A denied permission asks for the
 * permissions again, ShowEnableLocationDialog launches the event's intent sender with request code
 * 921, and Unavailable falls back to requestLocation. Other events are ignored.
 */
package app.mechanical.ui

import app.base.LocationViewModel
import app.ui.util.startIntentSender
import br.com.dalderia.presentation.mechanical.MechanicalActivity

/**
 * Reacts to location states: asks for location permissions, shows the
 * enable-location dialog or requests the location again.
 */
class NavigationEventObserver(
    private val activity: MechanicalActivity
) : (LocationViewModel.LocationAccessEvent) -> Unit {

    override fun invoke(locationState: LocationViewModel.LocationAccessEvent) {
        if (locationState is LocationViewModel.LocationAccessEvent.PermissionDenied) {
            activity.requestLocationPermissions()
        } else if (locationState is LocationViewModel.LocationAccessEvent.ShowEnableLocationDialog) {
            activity.startIntentSender(locationState.intentSender, 921)
        } else if (locationState is LocationViewModel.LocationAccessEvent.Unavailable) {
            activity.viewModel.requestLocation()
        }
    }
}
