/*
 * Holds a state screen's title, message and confirm or cancel callbacks, and sends one-shot
 * events; the first load sends Load.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData

class StateViewModel : FirstLoadHelper () {

    sealed class Event {
        object Load : Event ()
        object Retry: Event ()
        object Idle : Event ()
    }

    var onConfirm : (() -> Unit)? = null
    var onCancel  : (() -> Unit)? = null

    val events = SingleEventLiveData<Event> ()
    val title   = ObservableField<String>()
    val message = ObservableField<String>()

    override fun onFirstLoad() { events.send(Event.Load) }

}
