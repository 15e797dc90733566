/*
 * Sets showTextField on the county-plate control from keyboard status: it is true only for CLOSED,
 * and any other status hides the field.
 */
package app.freight.register

import app.ui.util.KeyboardState

class PlateKeyboardStatusHandler(private val owner: TruckPlateCountyFragment): Function1<KeyboardState, Unit> {
    override fun invoke(keyboardStatus: KeyboardState) {
        owner.formState.trailerCountyPlateControl.apply {
            val showTextField = keyboardStatus == KeyboardState.CLOSED
            state.value = currentState().copy(showTextField = showTextField)
        }
    }
}
