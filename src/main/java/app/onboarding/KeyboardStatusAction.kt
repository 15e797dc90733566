/*
 * On each keyboard change, republishes the CPF control's current presentation with text fields
 * shown only while the keyboard is CLOSED.
 */
package app.onboarding

import app.ui.util.KeyboardState

internal class KeyboardStatusAction(private val owner: CpfFragment) : (KeyboardState) -> Unit {
    override fun invoke(keyboardStatus: KeyboardState) {
        owner.viewModel.registerCpfControl.let {
            it.state.value = it.getPresentation()
                .copy(showTextFields = keyboardStatus == KeyboardState.CLOSED)
        }
    }
}
