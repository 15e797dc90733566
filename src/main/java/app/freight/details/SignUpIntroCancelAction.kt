/*
 * Callable that records a sign-up intro cancel click through the shared view model, not the screen
 * view model.
 */
package app.freight.details

import app.analytics.AnalyticsEvent

class SignUpIntroCancelAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.sharedViewModel.apply {
            analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUPINTRO_CANCEL_CLICK)
        }
    }
}
