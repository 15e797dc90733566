/*
 * Handles the phone-number dialog's "No" button. It tracks the click, resets the presenter state
 * to Idle, which UpdatePhoneNumberHandler answers by showing the activity's phone dialog, and logs
 * the user out.
 */
package app.main

import alerts.PhoneNumberPresenter
import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class PhoneNumberUpToDateNoClick(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val phonePresenter = activity.formViewModel.updatingPhoneNumberControl
        phonePresenter.analytics.trackEvent(AnalyticsEvent.PHONENUMBER_UPTODATE_NO_CLICK)
        phonePresenter.state.setValue(PhoneNumberPresenter.PhoneNumberState.Idle)
        phonePresenter.userDataUseCase.userRepository.logout()
    }
}
