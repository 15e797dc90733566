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
) : (LocationViewModel.LocationState2) -> Unit {

    override fun invoke(locationState: LocationViewModel.LocationState2) {
        if (locationState is LocationViewModel.LocationState2.PermissionDenied) {
            activity.requestLocationPermissions()
        } else if (locationState is LocationViewModel.LocationState2.ShowEnableLocationDialog) {
            // Whatever handles the result of this system dialog must match request code 921.
            activity.startIntentSender(locationState.intentSender, 921)
        } else if (locationState is LocationViewModel.LocationState2.Unavailable) {
            // Retries through the view model, which checks connectivity again before asking for a
            // location.
            activity.viewModel.requestLocation()
        }
    }
}
