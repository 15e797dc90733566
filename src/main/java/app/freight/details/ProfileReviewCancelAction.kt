/*
 * Callable that records a profile-review cancel click in the screen view model's analytics,
 * nothing more.
 */
package app.freight.details

import app.analytics.AnalyticsEvent

class ProfileReviewCancelAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.viewModel.apply {
            analytics.trackEvent(AnalyticsEvent.FREIGHT_PROFILEREVIEW_CANCEL_CLICK)
        }
    }
}
