/*
 * Pushes each emitted Presentation into the activity's binding through setLoginState, so the
 * layout redraws from state.
 */
package app.suggestion

import br.com.dalderia.presentation.menu.suggestion.SuggestionActivity

class SuggestionStateObserver(private val activity: SuggestionActivity) :
    (SuggestionViewModel.Presentation) -> Unit {

    override fun invoke(state: SuggestionViewModel.Presentation) {
        activity.binding.setLoginState(state)
    }
}
