/*
 * Holds the state of the CRLV document option list: LiveData for presentation, options and
 * one-shot events. TruckCrlvDocFragment observes these and fills the options.
 */
package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData

/**
 * selectedIndex starts null. TruckCrlvDocFragment fills options only while options.getValue() is null.
 */
class CrlvDocStateHolder {

    sealed class CrlvDocEvent {
        object EMPTY : CrlvDocEvent()
    }

    /**
     * buttonEnabled defaults to false, so the button starts disabled.
     */
    data class PresentationState(
        val buttonEnabled: Boolean = false
    )

    val events: SingleEventLiveData<CrlvDocEvent> = SingleEventLiveData()
    val presentation = MutableLiveData<PresentationState>()
    val options = MutableLiveData<List<String>>()
    var selectedIndex: Int? = null
}
