/*
 * Shows the name text field only while the keyboard is CLOSED, keeping the rest of
 * registerNameControl's presentation by copying it.
 */
package app.onboarding

import app.ui.util.KeyboardState

internal class PlateKeyboardListener(private val owner: NameFragment) : Function1<KeyboardState, Unit> {
    override fun invoke(keyboardStatus: KeyboardState) {
        val g = owner.viewModel.registerNameControl
        g.state.setValue(g.getPresentation().copy(showTextField = keyboardStatus == KeyboardState.CLOSED))
    }
}
