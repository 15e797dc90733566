package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class UpdateImmediateCancelClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val appUpdateControl = activity.formViewModel.appUpdateAlertControl
        // The update check runs again (no follow-up step) before the cancel click is tracked.
        appUpdateControl.checkForUpdate(null)
        appUpdateControl.analytics.trackEvent(AnalyticsEvent.UPDATE_IMMEDIATE_CANCEL_CLICK)
    }
}
