package app.onboarding

import app.analytics.AnalyticsEvent

/** Submits the phone step under [event]; a valid number saves the form when it changed and moves on. */
class SubmitPhoneAction(private val viewModel: RegisterViewModel) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        viewModel.phoneNumberControl.submitPhone(event, SaveFormIfChanged(viewModel))
    }
}
