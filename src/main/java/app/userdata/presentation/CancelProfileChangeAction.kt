/*
 * Records the analytics event for a cancelled profile change through the user-data screen's view
 * model.
 */
package app.userdata.presentation

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class CancelProfileChangeAction(private val activity: UserDataActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.analytics.trackEvent(AnalyticsEvent.MY_DATA_CHANGEPROFILE_CANCEL_CLICK)
    }
}
