package app.waitlist

import app.analytics.AnalyticsEvent

internal class BirthdateContinueAction(
    private val viewModel: WaitListViewModel,
) : () -> Unit {

    override fun invoke() {
        // Goes on to the gender step and closes the keyboard before tracking the continue click.
        viewModel.navigation.value = WaitListViewModel.NavigationEvent.Cancel
        viewModel.uiEvents.value = WaitListViewModel.UiEvent.ShowLoading
        viewModel.analytics.trackAction(AnalyticsEvent.BANKWAITLIST_BIRTHDATE_CONTINUE_CLICK)
    }

}
