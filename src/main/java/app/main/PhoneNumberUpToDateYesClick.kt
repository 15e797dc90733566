/*
 * Handles the phone-number dialog's "Yes" button: it tracks the click and logs the user out,
 * leaving the presenter state as it is, unlike the "No" handler.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class PhoneNumberUpToDateYesClick(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val phonePresenter = activity.formViewModel.updatingPhoneNumberControl
        phonePresenter.analytics.trackEvent(AnalyticsEvent.PHONENUMBER_UPTODATE_YES_CLICK)
        phonePresenter.userDataUseCase.userRepository.logout()
    }
}
