package app.freight.truck

import androidx.lifecycle.e0_2
import app.events.SingleEventLiveData

/**
 * selectedIndex starts null. TruckAnttDocFragment fills options only while options.d() is null.
 */
class AnttDocStateHolder {

    sealed class AnttDocEvent {
        object EMPTY : AnttDocEvent()
    }

    /**
     * The button starts invalid.
     */
    data class Presentation(
        val validButton: Boolean = false
    )

    val events: SingleEventLiveData<AnttDocEvent> = SingleEventLiveData()
    val presentation = e0_2<Presentation>()
    val options = e0_2<List<String>>()
    var selectedIndex: Int? = null
}
