/*
 * Drives LocationPickerActivity from the view model's picker state. Idle shows the state list as
 * the root screen, and Cleared adds the city list on top. PickedLocation packs the choice as the
 * OK result and closes the activity.
 */
package app.locationpicker

import android.app.Activity
import android.content.Intent
import br.com.dalderia.freight.presentation.locationpicker.LocationPickerActivity
import locationpicker.LocationPickerViewModel.PickerState

class LocationResultHandler(
    private val activity: LocationPickerActivity
) :
    (PickerState) -> Unit {
    override fun invoke(state: PickerState) {
        when (state) {
            is PickerState.Idle -> {
                activity.setRootFragment(StatePickerFragment())
            }

            is PickerState.Cleared -> {
                activity.addFragment(CityPickerFragment())
            }

            is PickerState.PickedLocation -> {
                val resultIntent = Intent()
                val result = LocationResult(
                    activity.args.locationType,
                    state.stateName,
                    state.stateCode,
                    state.city
                )
                // This key must match the one LocationPickerContract.parseResult reads, or the
                // caller receives null.
                resultIntent.putExtra("KEY_LOCATION_RESULT", result)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
        }
    }
}
