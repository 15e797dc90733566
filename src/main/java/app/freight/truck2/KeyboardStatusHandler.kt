/*
 * Shows the renavam text field only while the keyboard is closed, by republishing a copy of the
 * current renavam state with showTextField set to match.
 */
package app.freight.truck2

import app.ui.util.KeyboardState

class KeyboardStatusHandler(private val screen: TruckRenavamFragment) : (KeyboardState) -> Unit {
    override fun invoke(value: KeyboardState) {
        screen.viewModel.truckRegisterControl.truckTractorRenavamControl.run {
            stateData.value = state.copy(showTextField = value == KeyboardState.CLOSED)
        }
    }
}
