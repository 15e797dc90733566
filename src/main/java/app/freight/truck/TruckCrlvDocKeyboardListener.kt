/*
 * Keyboard callback for TruckCrlvCpfFragment that copies the CRLV CPF form state, setting
 * showTextField true only when the keyboard is CLOSED.
 */
package app.freight.truck

import app.ui.util.KeyboardState

class TruckCrlvDocKeyboardListener(private val fragment: TruckCrlvCpfFragment) : (KeyboardState) -> Unit {
    override fun invoke(keyboardState: KeyboardState) {
        fragment.viewModel.truckRegisterControl.truckCrlvCpfControl.also { inputController ->
            inputController.formState.setValue(inputController.currentState().copy(showTextField = keyboardState == KeyboardState.CLOSED))
        }
    }

}
