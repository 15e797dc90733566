/*
 * Callable that records the sign-up intro cancel event on the shared view model, the same event
 * that the cancel action records.
 */
package app.freight.details

import app.analytics.AnalyticsEvent

class SignUpIntroDismissAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.sharedViewModel.apply {
            analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUPINTRO_CANCEL_CLICK)
        }
    }
}
