/*
 * Tracks which walkthrough step is shown and turns page changes into UI state and events.
 * changePage must run first: it sets currentStep, and isLastStep, the Presentation text and the
 * tracked page number all read it.
 */
package walkthrough.account

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import br.com.dalderia.R

class WalkthroughViewModel(
    val analytics: AnalyticsTracker,
    val resourceManager: ResourceProvider
) : BaseViewModel() {
    val events = SingleEventLiveData<WalkthroughEvent>()

    val presentation = MutableLiveData<Presentation>()

    var currentStep: WalkthroughStep = WalkthroughStep.STEP_1

    fun changePage(page: Int) {
        // The page must be a valid index, 0 to 2 here; any other value throws.
        currentStep = WalkthroughStep.values()[page]

        presentation.setValue(
            Presentation(
                isLastStep(),
                resourceManager.getString(
                    if (isLastStep()) R.string.walkthrough_deposit_now else R.string.continue_text
                )
            )
        )

        events.setValue(
            WalkthroughEvent.ChangePage((page))
        )
    }

    fun isLastStep() = currentStep.ordinal == WalkthroughStep.values().size - 1

    /**
     * The page parameter is the zero-based ordinal as text, for example "1" for STEP_2.
     */
    fun trackEvent(event: AnalyticsEvent) {
        analytics.trackEvent(
            event,
            mapOf(
                EventParam.PAGE to currentStep.ordinal.toString()
            )
        )
    }

    data class Presentation(@JvmField val showButtonNotNow: Boolean = false, @JvmField val buttonContinueText: String = "")

    sealed class WalkthroughEvent {
        object Finish : WalkthroughEvent()
        object Back : WalkthroughEvent()
        data class ChangePage(val page: Int) : WalkthroughEvent()
    }
}
