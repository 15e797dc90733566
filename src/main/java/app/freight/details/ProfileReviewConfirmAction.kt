/*
 * Callable that records the profile-review confirm click, marks the DATA state as submitting and
 * runs RevalidateCoroutine in the view model's scope.
 */
package app.freight.details

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.launch

class ProfileReviewConfirmAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.viewModel.apply {
            analytics.trackEvent(AnalyticsEvent.FREIGHT_PROFILEREVIEW_CONFIRM_CLICK)
            state.value = FreightRegisterViewModel.ViewState.DATA.apply { isSubmitting = true }
            // The completion handler runs whether the coroutine finishes, fails or is cancelled,
            // so isSubmitting is always cleared afterwards.
            viewModelScope.launch(block = RevalidateCoroutine(this)).invokeOnCompletion {
                state.value = FreightRegisterViewModel.ViewState.DATA.apply { isSubmitting = false }
            }
        }
    }
}
