/*
 * Shows the truck plate text field only while the keyboard is CLOSED, copying every other field of
 * lastTruckPlateState.
 */
package app.onboarding

import app.ui.util.KeyboardState

internal class TruckPlateKeyboardListener(private val owner: PlateFragment) : Function1<KeyboardState, Unit> {
    override fun invoke(keyboardStatus: KeyboardState) {
        val i = owner.viewModel.registerTruckInfoControl
        i.truckPlateState.setValue(i.lastTruckPlateState.copy(showTextField = keyboardStatus == KeyboardState.CLOSED))
    }
}
