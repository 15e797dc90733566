/*
 * Callable that records the same cancel event as the cancel action, so analytics cannot tell a
 * dismiss from a cancel.
 */
package app.freight.details

import app.analytics.AnalyticsEvent

class ProfileReviewDismissAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.viewModel.apply {
            analytics.trackEvent(AnalyticsEvent.FREIGHT_PROFILEREVIEW_CANCEL_CLICK)
        }
    }
}
