/*
 * Drives the phone-number confirmation dialog. fetchUserPhoneNumber runs a FetchUserPhoneNumber
 * lookup in the view-model scope. updatePhoneNumber syncs the chosen number and sets the
 * PhoneViewModel loading flag around the call. Results reach the view as PhoneNumberState values
 * on the shared state.
 */
package alerts

import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.resources.ResourceProvider
import app.usecase.ProfileUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onboarding.PhoneViewModel

class PhoneNumberPresenter(val userDataUseCase: ProfileUseCase,
                           val resourceManager: ResourceProvider,
                           val analytics: AnalyticsTracker,
                           val phoneNumberControl: PhoneViewModel)
    : BaseAlertControl<PhoneNumberPresenter.PhoneNumberState>() {


    sealed class PhoneNumberState {
        object Idle : PhoneNumberState()
        object CloseDialog : PhoneNumberState()
        data class ShowUpdatingPhoneNumberDialog(val title: String) : PhoneNumberState()
    }

     fun updatePhoneNumber(number: String) {
         phoneNumberControl.setLoading(true)
         viewModelScope.launch {
        // Loading stays true through this one-second wait before the sync starts.
        delay(1_000)
             // Loading is cleared on failure and on success. Only success posts CloseDialog, so a
             // failed sync leaves the dialog open for a retry.
             executeSuspend { userDataUseCase.syncUser(number) }
                 .fold({ phoneNumberControl.setLoading(false) }, {phoneNumberControl.setLoading(false)
                     state.setValue(PhoneNumberState.CloseDialog) })
         }
    }

    /** The chain's phone-number step: asks to confirm the number when one waits (FetchUserPhoneNumber), else runs [onFinished]. */
    fun fetchUserPhoneNumber(onFinished: (() -> Unit)?) {
        viewModelScope.launch { FetchUserPhoneNumber(this@PhoneNumberPresenter, onFinished).fetch() }
    }
}
