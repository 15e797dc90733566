/*
 * Validates the loan value each time the keyboard reports CLOSED. The first reported state is
 * skipped because keyboardSeen becomes true only after the first call.
 */
package draveren

import app.ui.util.KeyboardState
import br.com.dalderia.presentation.loan.DraveRenActivity

class KeyboardStatusObserver(
    private val activity: DraveRenActivity,
) : (KeyboardState) -> Unit {

    override fun invoke(keyboardStatus: KeyboardState) {
        activity.viewModel.apply {
            if (keyboardStatus == KeyboardState.CLOSED && keyboardSeen) {
                validateLoanValue()
            }
            keyboardSeen = true
        }
    }
}
