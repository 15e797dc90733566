/*
 * Callable that records a review-close click in the screen view model's analytics and does nothing
 * else.
 */
package app.freight.details

import app.analytics.AnalyticsEvent

class FreightReviewCloseAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.viewModel.apply {
            analytics.trackEvent(AnalyticsEvent.FREIGHT_REVIEW_CLOSE_CLICK)
        }
    }
}
