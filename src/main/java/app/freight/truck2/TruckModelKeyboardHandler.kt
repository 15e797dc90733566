/*
 * Shows the truck model text field only when the keyboard is CLOSED and hides it for any other
 * KeyboardState; the rest of the form is copied unchanged.
 */
package app.freight.truck2

import app.ui.util.KeyboardState

class TruckModelKeyboardHandler(private val modelFragment: TruckModelFragment) :
    (KeyboardState) -> Unit {
    override fun invoke(status: KeyboardState) =
        modelFragment.viewModel.truckRegisterControl.truckTractorModelControl.run {
            state.value = getState().copy(showTextField = status == KeyboardState.CLOSED)
        }
}
