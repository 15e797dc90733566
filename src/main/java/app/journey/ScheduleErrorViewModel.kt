/*
 * Turns a DefaultException into exactly one ErrorEvent on a single-event LiveData. The event is
 * chosen by the ordinal of the resolved error type. The class is open, so subclasses inherit this
 * mapping.
 */
package app.journey

import app.base.BaseViewModel
import app.events.SingleEventLiveData
import br.com.dalderia.domain.exception.DefaultException

open class ScheduleErrorViewModel : BaseViewModel() {

    val events = SingleEventLiveData<ErrorEvent>()

    sealed class ErrorEvent {
        object Dismissed : ErrorEvent()
        object Closed : ErrorEvent()
        object Unavailable : ErrorEvent()
        data class ShowScheduleEmptyMinimumEta(val message: String) : ErrorEvent()
        data class ShowErrorDialog(val message: String) : ErrorEvent()
    }

    fun notifyError(exception: DefaultException) {
        // Error types are matched by their position in the error type enum
        when (exception.resolveErrorType().ordinal) {

            // Ordinals 15 and 17 both give Unavailable, which carries no message. 18 passes the
            // exception message in ShowScheduleEmptyMinimumEta, and every other ordinal shows it
            // in a generic error dialog. Reordering the enum changes which branch runs.
            15, 17 -> {
                events.setValue(ErrorEvent.Unavailable)
            }
            18 -> {
                events.setValue(ErrorEvent.ShowScheduleEmptyMinimumEta(exception.message))
            }
            else -> {
                events.setValue(ErrorEvent.ShowErrorDialog(exception.message))
            }
        }
    }
}
