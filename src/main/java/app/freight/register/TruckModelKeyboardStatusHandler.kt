/*
 * Sets showTextField on the truck-model control from keyboard status: true only for CLOSED and
 * false for any other status, with other fields kept.
 */
package app.freight.register

import app.ui.util.KeyboardState

class TruckModelKeyboardStatusHandler(private val owner: TruckModelFragment): Function1<KeyboardState, Unit> {
    override fun invoke(keyboardStatus: KeyboardState) {
        owner.formState.trailerModelControl.apply {
            val showTextField = keyboardStatus == KeyboardState.CLOSED
            stateLiveData.value = currentState().copy(showTextField = showTextField)
        }
    }
}
