/*
 * Callable that records the sign-up intro confirm click on the shared view model, then asks for
 * the freight list screen.
 */
package app.freight.details

import app.analytics.AnalyticsEvent
import freight.confirm.SyriRioViewModel

class SignUpIntroConfirmAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.sharedViewModel.apply {
            analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUPINTRO_CONFIRM_CLICK)
            // Posting ShowFreightList to screenActions lets observers of the shared view model
            // handle the navigation.
            screenActions.setValue(
                    SyriRioViewModel
                        .ScreenAction
                        .ShowFreightList
                    )
        }
    }
}
