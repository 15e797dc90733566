/*
 * Callback that closes the queue position dialog, records the go-to-terminal confirm click, then
 * reloads the queue position from the shared queue view model.
 */
package app.home

import app.analytics.AnalyticsEvent

class GoToTerminalAction(private val home: HomeFragment) : () -> Unit {
    override fun invoke() = home.run {
        dismissQueuePositionDialog()
        travelViewModel.run {
            analytics.trackEvent(AnalyticsEvent.QUEUE_GOTOTERMINAL_CONFIRM_CLICK)
            loadQueuePosition()
        }
    }
}
