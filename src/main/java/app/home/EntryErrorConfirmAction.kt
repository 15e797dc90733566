/*
 * Callback that records a click on the confirm button of the terminal check-in entry-error dialog,
 * using the shared queue view model's analytics.
 */
package app.home

import app.analytics.AnalyticsEvent

class EntryErrorConfirmAction(private val home: HomeFragment) : () -> Unit {
    override fun invoke() = home.run {
        travelViewModel.run {
            analytics.trackEvent(AnalyticsEvent.TERMINALCHECKIN_ENTRYERROR_CONFIRM_CLICK)
        }
    }
}
