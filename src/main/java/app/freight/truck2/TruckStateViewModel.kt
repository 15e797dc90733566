/*
 * Holds state for choosing the truck's state from a list. It keeps the options, a current and a
 * selected index, a button-state presentation and one event type. getSelectedOption turns
 * selectedIndex into the label from the current options, and trackConfirmClick sends that label to
 * analytics together with a validation status.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.events.SingleEventLiveData
import app.usecase.FreightRegistrationUseCase
import app.validation.Validator

class TruckStateViewModel(
    val syriRioRegisterUseCase: FreightRegistrationUseCase,
    private val analytics: AnalyticsTracker
) {
    val stateLiveData = MutableLiveData<TruckStatePresentation>()
    val events = SingleEventLiveData<TruckStateEvent>()
    val optionsLiveData = MutableLiveData<List<String>>()
    /**
     * Both indexes start as null. The screen copies selectedIndex into currentIndex each time its
     * view is created.
     */
    var currentIndex: Int? = null
    var selectedIndex: Int? = null


    /**
     * The button starts invalid because validButton defaults to false.
     */
    data class TruckStatePresentation(
        val validButton: Boolean = false
    )

    sealed class TruckStateEvent {
        object EmptyTruckStateEvent : TruckStateEvent()
    }

    fun getSelectedOption(): String {
        // Returns an empty string when either the list or selectedIndex is null. For options [A,
        // B] and selectedIndex 1 the result is B, and an index outside the list throws
        // IndexOutOfBoundsException.
        return optionsLiveData.value?.let { list -> selectedIndex?.let { list[it] } } ?: ""
    }

    /**
     * Sends the confirm-click event with the status name and the selected label as parameters, so
     * the label is empty when no state is selected.
     */
    fun trackConfirmClick(status: Validator.ValidationError) {
        val condicao = mapOf(
            EventParam.STATUS to status.name,
            EventParam.STATE to getSelectedOption()
        )
        analytics.trackEvent(AnalyticsEvent.VEHICLE_TRUCKSTATE_CONFIRM_CLICK, condicao)
    }

}
