/*
 * Turns location access events into actions on SyroVexActivity. It launches the resolution intent
 * sender with request code 921, asks for GPS through the activity's view model, or requests
 * location permissions. Results for 921 come back to the activity under that same code.
 */
package app.journey

import app.base.LocationViewModel
import app.ui.util.startIntentSender
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity

internal class JourneyStateHandler(private val activity: SyroVexActivity) :
    (LocationViewModel.LocationAccessEvent) -> Unit {

    override fun invoke(state: LocationViewModel.LocationAccessEvent) {
        when (state) {
            is LocationViewModel.LocationAccessEvent.ShowEnableLocationDialog -> {
                activity.startIntentSender(state.intentSender, 921)
            }
            is LocationViewModel.LocationAccessEvent.Unavailable -> {
                activity.getViewModel().requestGpsPermission()
            }
            is LocationViewModel.LocationAccessEvent.PermissionDenied -> {
                activity.requestLocationPermissions()
            }
        }
    }

}
