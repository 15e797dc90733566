package app.freight.truck

import androidx.lifecycle.e0_2
import app.events.SingleEventLiveData

/**
 * selectedIndex starts null. TruckCrlvDocFragment fills options only while options.d() is null.
 */
class CrlvDocStateHolder {

    sealed class CrlvDocEvent {
        object EMPTY : CrlvDocEvent()
    }

    /**
     * The button starts invalid.
     */
    data class Presentation(
        val validButton: Boolean = false
    )

    val events: SingleEventLiveData<CrlvDocEvent> = SingleEventLiveData()
    val presentation = e0_2<Presentation>()
    val options = e0_2<List<String>>()
    var selectedIndex: Int? = null
}
