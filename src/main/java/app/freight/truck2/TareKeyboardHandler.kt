/*
 * Toggles the tare control's showTextField from keyboard events: it is true only when the keyboard
 * is CLOSED, false otherwise, and the other form fields are kept.
 */
package app.freight.truck2

import app.ui.util.KeyboardState

class TareKeyboardHandler(private val tareFragment: TruckTareFragment) :
    (KeyboardState) -> Unit {
    override fun invoke(status: KeyboardState) =
        tareFragment.getTareHolder().truckTractorTareControl.run {
            state.value = getState().copy(showTextField = status == KeyboardState.CLOSED)
        }
}
