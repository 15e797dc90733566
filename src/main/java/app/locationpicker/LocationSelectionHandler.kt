/*
 * Forwards each LoadStatus it is invoked with to the activity binding's setLoadState.
 */
package app.locationpicker

import br.com.dalderia.freight.presentation.locationpicker.LocationPickerActivity
import locationpicker.LocationPickerViewModel.LoadStatus

class LocationSelectionHandler(
    private val activity: LocationPickerActivity
) : (LoadStatus) -> Unit {
    override fun invoke(status: LoadStatus) {
        activity.binding.setLoadState(status)
    }
}
