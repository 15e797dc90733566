/*
 * Holds the RG state step's selection: the option list, the chosen index, the confirm button state
 * and an events stream the fragment reacts to. selectedOption turns the index into text for the
 * confirm-click analytics event.
 */
package syririo.register

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import app.presentation.model.PresentationValidButton
import app.usecase.FreightRegistrationUseCase
import app.validation.Validator

class RgStateViewModel(
        val syriRioRegisterUseCase: FreightRegistrationUseCase,
        private val analytics: AnalyticsTracker) {

    val events = SingleEventLiveData<RgStateEvent>()
    val states = MutableLiveData<PresentationValidButton>()

    val options = MutableLiveData<List<String>>()
    var selectedIndex: Int? = null

    val selectedOption: String
        get() = options.value?.let { list -> selectedIndex?.let { list[it] } } ?: ""

    fun trackConfirmClick(status: Validator.ValidationError) {
        analytics.trackEvent(
                AnalyticsEvent.IDENTITY_RGSTATE_COFIRM_CLICK,
                mapOf(
                        EventParam.STATUS to status.name,
                        EventParam.STATE to selectedOption
                )
        )
    }

    sealed class RgStateEvent {
        object SelectionRequired : RgStateEvent()
    }
}
