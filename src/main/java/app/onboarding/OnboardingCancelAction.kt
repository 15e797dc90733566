/*
 * Cancel handler for the CPF step: sets the RegisterEmpty event on registerCpfControl, then tracks
 * the cancel click in analytics.
 */
package app.onboarding

import app.analytics.AnalyticsEvent
import onboarding.CpfViewModel

internal class OnboardingCancelAction(private val owner: CpfFragment) : () -> Unit {
    override fun invoke() {
        owner.viewModel.registerCpfControl.let {
            it.events.setValue(CpfViewModel.RegisterState.RegisterEmpty)
            it.analytics.trackEvent(AnalyticsEvent.ONBOARDING_CPFCREATEDLOGIN_CANCEL_CLICK)
        }
    }
}
