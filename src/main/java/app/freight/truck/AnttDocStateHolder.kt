/*
 * Holds the state of the ANTT document option list: LiveData for presentation, options and
 * one-shot events. TruckAnttDocFragment observes these and fills the options.
 */
package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData

/**
 * selectedIndex starts null. TruckAnttDocFragment fills options only while options.getValue() is null.
 */
class AnttDocStateHolder {

    sealed class AnttDocEvent {
        object EMPTY : AnttDocEvent()
    }

    /**
     * validButton defaults to false, so the button starts disabled.
     */
    data class AnttDocPresentationState(
        val validButton: Boolean = false
    )

    val events: SingleEventLiveData<AnttDocEvent> = SingleEventLiveData()
    val presentation = MutableLiveData<AnttDocPresentationState>()
    val options = MutableLiveData<List<String>>()
    var selectedIndex: Int? = null
}
