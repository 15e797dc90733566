/*
 * Backs the concierge walkthrough by carrying next and cancel actions and the next-button state to
 * the pager. It also reports each step's answer to analytics. trackStepAnswer reloads the
 * preferences in viewModelScope and picks the step's answer. It also picks the analytics event for
 * a first setup or an edit, and sends the answer as that event's value.
 */
package app.freight3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.R
import kotlinx.coroutines.launch

class WalkthroughControl(
        private val freightUseCase: SelteDexPreferencesUseCase,
        private val analytics: AnalyticsTracker,
        private val resourceManager: ResourceProvider
) : BaseViewModel() {

    enum class WalkthroughAction {
        CANCEL,
        NEXT,
    }

    /**
     * Each step names two analytics events, one for the first setup and one for later edits; INTRO
     * uses the same event for both.
     */
    enum class WalkthroughStep(
            private val firstEvent: AnalyticsEvent,
            private val editEvent: AnalyticsEvent
    ) {
        INTRO(
                AnalyticsEvent.CUSTOMIZE_YES_SELECT_CLICK,
                AnalyticsEvent.CUSTOMIZE_YES_SELECT_CLICK
        ),
        PRODUCT(
                AnalyticsEvent.PREFERENCES_PRODUCT_CONFIRM_CLICK,
                AnalyticsEvent.EDITPREFERENCES_PRODUCT_CONFIRM_CLICK
        ),
        CONTACT(
                AnalyticsEvent.PREFERENCES_CONTACT_CONFIRM_CLICK,
                AnalyticsEvent.EDITPREFERENCES_CONTACT_CONFIRM_CLICK
        ),
        TRUCK_TYPE(
                AnalyticsEvent.PREFERENCES_TRUCKTYPE_CONFIRM_CLICK,
                AnalyticsEvent.EDITPREFERENCES_TRUCKTYPE_CONFIRM_CLICK
        );

        fun getEvent(isFirstSetup: Boolean) = if (isFirstSetup) firstEvent else editEvent
    }

    val stepEvents = SingleEventLiveData<WalkthroughAction>()
    val nextEnabled = MutableLiveData<Boolean>()

    fun trackStepAnswer(step: WalkthroughStep, isFirstSetup: Boolean) {
        viewModelScope.launch {
            // The preferences are read again from the use case rather than taken from the view
            // model's copy, so the answer is whatever is stored when the coroutine runs.
            val preferences = freightUseCase.getConciergePreferences()
            val noPreference = resourceManager.getString(R.string.freight_concierge_options_no_preference)
            // The intro step carries no answer
            val stepAnswer = when (step) {
                WalkthroughStep.INTRO -> null
                // A missing answer is sent as the localised no-preference text, so every step
                // except INTRO tracks a value.
                WalkthroughStep.PRODUCT -> preferences.preferredProduct ?: noPreference
                WalkthroughStep.CONTACT -> preferences.preferredContactOption ?: noPreference
                WalkthroughStep.TRUCK_TYPE -> preferences.currentTruck ?: noPreference
            }

            analytics.trackEvent(
                    step.getEvent(isFirstSetup),
                    stepAnswer?.let { mapOf(EventParam.VALUE to stepAnswer) }.orEmpty()
            )
        }
    }
}
