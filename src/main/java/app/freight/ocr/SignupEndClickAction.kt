/*
 * When invoked, records the signup-end confirm click in analytics, then queues NextAction on the
 * activity view model's navigation, so tracking always happens before the navigation command.
 */
package app.freight.ocr

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity

class SignupEndClickAction(private val activity: SyriRioRegisterActivity) : () -> Unit {

    override fun invoke() {
        with(activity) {
            viewModel.apply {
                analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUPEND_CONFIRM_CLICK)
                navigation.pending(SyriRioRegisterViewModel.NavigationCommand.NextAction)
            }
        }
    }
}
