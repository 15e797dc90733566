/*
 * Copies keyboard state into the view model's keyboardOpen flag: true only for OPEN, false for any
 * other state.
 */
package app.login.bindings

import app.ui.util.KeyboardState
import br.com.dalderia.presentation.login.LoginActivity

class KeyboardStatusObserver(
    private val activity: LoginActivity
): Function1<KeyboardState, Unit>{

    override fun invoke(keyboardStatus : KeyboardState){
        val viewModel = activity.viewModel
        viewModel.keyboardOpen.set(keyboardStatus == KeyboardState.OPEN)
    }
}
