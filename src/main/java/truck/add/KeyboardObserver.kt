/*
 * Sets showOnFocus to true while the keyboard is open and to false otherwise, copying the rest of
 * the presentation state unchanged.
 */
package truck.add

import app.ui.util.KeyboardState
import br.com.dalderia.presentation.menu.truck.add.TruckAddActivity

class KeyboardObserver internal constructor(private val activity: TruckAddActivity) : Function1<KeyboardState, Unit> {

    override fun invoke(keyboardState: KeyboardState) {
        val viewModel = activity.viewModel
        viewModel.presentation.value = viewModel.presentationState.copy(
            showOnFocus = keyboardState == KeyboardState.OPEN
        )
    }

}
