/*
 * Callback that records the check-in queue confirm click, then reloads the queue position through
 * the shared queue view model.
 */
package app.home

import app.analytics.AnalyticsEvent

class QueueConfirmAction(private val home: HomeFragment) : () -> Unit {
    override fun invoke() = home.run {
        travelViewModel.run {
            analytics.trackEvent(AnalyticsEvent.TERMINALCHECKIN_QUEUE_CONFIRM_CLICK)
            loadQueuePosition()
        }
    }
}
