/*
 * Stores whether the soft keyboard is open in showOnFocus, copying the current state so every
 * other field stays as it was.
 */
package app.suggestion

import app.ui.util.KeyboardState
import br.com.dalderia.presentation.menu.suggestion.SuggestionActivity

class SuggestionKeyboardListener(private val activity: SuggestionActivity): (KeyboardState) -> Unit {
    override fun invoke(it: KeyboardState) {
        with(activity.viewModel) {
            state.value = stateValue.copy(showOnFocus = it == KeyboardState.OPEN)
        }
    }
}
