/*
 * Turns each Effect from MechanicalViewModel into work on the activity: an error dialog, a place
 * search whose picked point is fed back into the view model, or a user-location bottom sheet. It
 * is a function object, so it can serve wherever an (Effect) -> Unit observer is expected.
 */
package app.mechanical.ui

import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.mechanical.MechanicalActivity
import br.com.dalderia.presentation.mechanical.user.location.UserLocationBottomSheetDialog

/**
 * Performs the effects requested by the view model.
 */
class EffectObserver(
    private val activity: MechanicalActivity
) : (MechanicalViewModel.Effect) -> Unit {

    override fun invoke(effect: MechanicalViewModel.Effect) {
        if (effect is MechanicalViewModel.Effect.ShowErrorDialog) {
            activity.showErrorDialogForActivity(effect.message)
        } else if (effect is MechanicalViewModel.Effect.NavigateTruckSupport) {
            // The coordinates are stored before OpenPlaceList is posted, so they are
            // already set when the place list opens.
            activity.showPlacesSearch(ScreenName.TRUCK_SUPPORT) { latitude, longitude ->
                activity.viewModel.apply {
                    // These overwrite the view model's coordinates, which stay at 0.0 until a
                    // place is picked here.
                    this.latitude = latitude
                    this.longitude = longitude

                    screenEvents.value = MechanicalViewModel.ScreenEvent.OpenPlaceList
                }
            }
        } else if (effect is MechanicalViewModel.Effect.ShowUserLocationDialog) {
            // A new sheet is built for each effect, with REPAIRSHOP_LOCATION_GPS as its screen
            // name and TRUCK_SUPPORT passed as screenNameOut.
            UserLocationBottomSheetDialog()
                .setUserLocation(effect.userLocation)
                .addScreenViewEvents(ScreenName.REPAIRSHOP_LOCATION_GPS, screenNameOut = ScreenName.TRUCK_SUPPORT)
                .show(activity.supportFragmentManager)

        }
    }
}
