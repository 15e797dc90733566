package app.mechanical.ui

import br.com.dalderia.presentation.mechanical.MechanicalActivity

/**
 * Updates the root view with the given state.
 */
class ViewStateObserver(
    private val activity: MechanicalActivity
) : (MechanicalViewModel.Presentation) -> Unit {

    override fun invoke(viewState: MechanicalViewModel.Presentation) {
        // Each emission replaces the whole bound state; fields are never merged here.
        activity.binding.state = viewState
    }
}
