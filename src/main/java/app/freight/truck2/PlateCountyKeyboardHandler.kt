/*
 * Shows the county-plate control's text field only while the keyboard is CLOSED, and hides it for
 * any other KeyboardState. It writes a copy of state to stateLiveData.
 */
package app.freight.truck2

import app.ui.util.KeyboardState

class PlateCountyKeyboardHandler(private val plateFragment: TruckPlateCountyFragment) :
    (KeyboardState) -> Unit {
    override fun invoke(status: KeyboardState) =
        plateFragment.viewModel.truckRegisterControl.truckTractorCountyPlateControl.run {
            stateLiveData.value = state.copy(showTextField = status == KeyboardState.CLOSED)
        }
}
