/*
 * Holds the tutorial screen's observable loading and enabled flags and a single-event stream that
 * the event handler turns into navigation.
 */
package app.quotas.tutorial

import androidx.databinding.ObservableBoolean

import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.QuotasUseCase

class QuotasTutorialViewModel(
    val quotaUseCase: QuotasUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val loadingState = ObservableBoolean()
    val enabledState = ObservableBoolean()
    /**
     * This plain copy of the enabled flag is written by SetEnabledAction in the same step as
     * enabledState, so the two agree.
     */
    var enabled = true
    val events = SingleEventLiveData<QuotasTutorialEvent>()

    sealed class QuotasTutorialEvent {
        object NavigateToQuotas : QuotasTutorialEvent()
        object CloseTutorial : QuotasTutorialEvent()
    }
}
