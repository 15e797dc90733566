/*
 * Select handler for the CPF step: sets the RegisterIdle event on registerCpfControl, then tracks
 * the select click in analytics.
 */
package app.onboarding

import app.analytics.AnalyticsEvent
import onboarding.CpfViewModel

internal class OnboardingSelectAction(private val owner: CpfFragment) : () -> Unit {
    override fun invoke() {
        owner.viewModel.registerCpfControl.let {
            it.events.setValue(CpfViewModel.RegisterState.RegisterIdle)
            it.analytics.trackEvent(AnalyticsEvent.ONBOARDING_CPFCREATEDLOGIN_SELECT_CLICK)
        }
    }
}
