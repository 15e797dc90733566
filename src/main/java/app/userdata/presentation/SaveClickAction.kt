/*
 * Confirms a profile edit by logging the confirm-click analytics event, taking a snapshot of the
 * current form and marking it validated. It then runs UpdateProfileAction in the view model's
 * coroutine scope.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity
import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SaveClickAction(private val activity: UserDataActivity) : () -> Unit {
    override fun invoke() {

        with(activity.viewModel) {
            analytics.trackEvent(AnalyticsEvent.MY_DATA_CHANGEPROFILE_CONFIRM_CLICK)
            // The form is captured before the launch, so the update uses the state as it was at
            // the click.
            val form = currentUserState()
            setValidated(true)
            viewModelScope.launch { UpdateProfileAction(this@with, form)() }
        }

    }

}
