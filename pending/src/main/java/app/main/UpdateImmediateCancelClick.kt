package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class UpdateImmediateCancelClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val appUpdateControl = activity.formViewModel.appUpdateControl
        // Pending update is cleared to null before the cancel click is tracked.
        appUpdateControl.setPendingUpdate(null)
        appUpdateControl.analytics.trackEvent(AnalyticsEvent.UPDATE_IMMEDIATE_CANCEL_CLICK)
    }
}
