/*
 * Holds the state shared by the concierge screens: the loaded preferences, a stream of navigation
 * events and the walkthrough's control object. LoadPreferencesAction fills both preference fields
 * and then posts an event, which ConciergeNavigationHandler maps to a fragment change.
 */
package app.freight3

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class ConciergeViewModel(
        val freightUseCase: SelteDexPreferencesUseCase,
        val walkthroughControl: WalkthroughControl,
        resourceManager: ResourceProvider,
        val analytics: AnalyticsTracker
) : BaseViewModel() {

    sealed class ConciergeEvent {
        object ShowSummary : ConciergeEvent()
        object ShowWalkthrough : ConciergeEvent()
        object ShowProductStep : ConciergeEvent()
        object ShowContactStep : ConciergeEvent()
        object ShowTruckTypeStep : ConciergeEvent()
        object CloseConcierge : ConciergeEvent()
    }

    val events = SingleEventLiveData<ConciergeEvent>()

    /**
     * This field is what needsConciergeForm reads, while preferencesLiveData carries the same
     * value to the screens. The two are set together, as LoadPreferencesAction does.
     */
    var preferences = FreightAggregatorConciergePreferences()
    val preferencesLiveData = MutableLiveData<FreightAggregatorConciergePreferences>()

    /**
     * Resolved only once, when the view model is built.
     */
    val noPreferenceText = resourceManager.getString(R.string.freight_concierge_options_no_preference)

    /**
     * LoadPreferencesAction uses this to choose between the walkthrough and the summary.
     */
    fun needsConciergeForm(): Boolean {
        return !preferences.hasFilledConciergeForm
    }

    /**
     * The continue button of a step opened from the summary: the summary comes back, showing the
     * saved answer.
     */
    fun onContinueClicked(navScreen: ConciergeEvent) {
        events.value = ConciergeEvent.ShowSummary
    }
}
