package app.journey

import app.base.LocationViewModel
import app.ui.util.startIntentSender
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity

internal class JourneyStateHandler(private val activity: SyroVexActivity) :
    (LocationViewModel.LocationState2) -> Unit {

    override fun invoke(state: LocationViewModel.LocationState2) {
        when (state) {
            is LocationViewModel.LocationState2.ShowEnableLocationDialog -> {
                // Uses request code 921; any result check for this dialog must use the same code.
                activity.startIntentSender(state.intentSender, 921)
            }
            is LocationViewModel.LocationState2.Unavailable -> {
                // Unavailable asks for GPS permission through the view model, not straight from
                // the activity.
                activity.getViewModel().requestGpsPermission()
            }
            is LocationViewModel.LocationState2.PermissionDenied -> {
                activity.requestLocationPermissions()
            }
        }
    }

}
