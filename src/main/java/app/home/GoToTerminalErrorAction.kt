/*
 * Callback that only records the confirm click on the go-to-terminal error dialog, through the
 * shared queue view model's analytics.
 */
package app.home

import app.analytics.AnalyticsEvent

class GoToTerminalErrorAction(private val home: HomeFragment) : () -> Unit {
    override fun invoke() = home.run {
        travelViewModel.run {
            analytics.trackEvent(AnalyticsEvent.QUEUE_GOTOTERMINALERROR_CONFIRM_CLICK)
        }
    }
}
