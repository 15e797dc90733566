/*
 * Passes each emitted LoadingState to the binding's setContentState, so the screen content follows
 * that state.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class LoadingStateObserver(private val activity: UserDataActivity) : (LoadingState) -> Unit {
    override fun invoke(loadingState: LoadingState) {
        activity.binding.setContentState(loadingState)
    }
}
