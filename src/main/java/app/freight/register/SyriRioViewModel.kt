/*
 * Keeps a trailer-state selection form. options holds the choices, selectedIndex points into them,
 * and state carries the form flags the UI shows. Choosing an option enables the button. Confirming
 * sends the status, the chosen option and compositionType to analytics. events carries the
 * one-shot Confirmed or Empty signals.
 */
package app.freight.register

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.events.SingleEventLiveData
import app.presentation.model.PresentationTrailerForm
import app.usecase.FreightRegistrationUseCase
import app.validation.Validator
import br.com.dalderia.domain.model.freight.CompositionType

class SyriRioViewModel(
    val syriRioRegisterUseCase: FreightRegistrationUseCase,
    private val analytics: AnalyticsTracker
) {
    val state = MutableLiveData<PresentationTrailerForm>()
    val events = SingleEventLiveData<SyriRioEvent>()
    lateinit var compositionType: CompositionType
    val options = MutableLiveData<List<String>>()
    var selectedIndex: Int? = null

    /**
     * Null when nothing is selected or when options has no value yet.
     */
    fun selectedOption(): String? = selectedIndex?.let { options.value?.get(it) }

    sealed class SyriRioEvent {
        object Confirmed : SyriRioEvent()
        object Empty : SyriRioEvent()
    }

    fun currentState(): PresentationTrailerForm = state.value ?: PresentationTrailerForm()

    /**
     * compositionType must be assigned before this runs, because reading it unset throws
     * UninitializedPropertyAccessException. With no selection, the state param is an empty string.
     */
    fun trackConfirmation(status: Validator.ValidationError) {
        analytics.trackEvent(
            event = AnalyticsEvent.VEHICLE_TRAILERSTATE_CONFIRM_CLICK,
            params = mapOf(
                EventParam.STATUS to status.name,
                EventParam.STATE to (selectedOption() ?: ""),
                EventParam.TYPE to compositionType.name
            )
        )
    }

    fun selectOption(index: Int) {
        // The flag is posted, so observers see it only after the main thread delivers it, by which
        // point selectedIndex already holds the new index.
        state.postValue(currentState().copy(isValidButton = true))
        selectedIndex = index
    }
}
