package app.waitlist

import app.analytics.AnalyticsEvent

internal class BirthdateContinueAction(
    private val viewModel: WaitListViewModel,
) : () -> Unit {

    override fun invoke() {
        // Cancels the fab action and hides the retry button before tracking the continue click.
        viewModel.fabAction.l(WaitListViewModel.FabAction.Cancel)
        viewModel.retryButton.l(WaitListViewModel.RetryButton.Hidden)
        viewModel.eventTracker.track(AnalyticsEvent.BANKWAITLIST_BIRTHDATE_CONTINUE_CLICK)
    }

}
