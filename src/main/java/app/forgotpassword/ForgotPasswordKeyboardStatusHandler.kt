/*
 * Shows the new-password text field only while the keyboard is closed, copying the control's
 * current state so all other fields keep their values.
 */
package app.forgotpassword

import app.ui.util.KeyboardState

class ForgotPasswordKeyboardStatusHandler(
        private val fragment: ForgotPasswordNewPasswordFragment
) : (KeyboardState) -> Unit {

    override fun invoke(keyboardStatus: KeyboardState) = with(fragment) {
        val control = viewModel.forgotPasswordNewPasswordControl
        control.state.value = control.currentState().copy(showTextField = keyboardStatus == KeyboardState.CLOSED)
    }
}
