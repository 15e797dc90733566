package app.freight.truck

import app.ui.util.KeyboardState

/**
 * Shows cpfHolder's text field only while the keyboard is CLOSED.
 */
class TruckCrlvDocKeyboardListener(private val fragment: TruckCrlvCpfFragment) : (KeyboardState) -> Unit {
    override fun invoke(keyboardState: KeyboardState) {
        fragment.viewModel.truckRegisterControl.cpfHolder.also { inputController ->
            inputController.formState.l(inputController.currentState.copy(showTextField = keyboardState == KeyboardState.CLOSED))
        }
    }

}
