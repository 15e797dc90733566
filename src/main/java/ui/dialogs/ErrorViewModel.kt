package ui.dialogs

import app.base.FirstLoadHelper
import app.events.SingleEventLiveData

/**
 * Error Dialog ViewModel
 *
 * @property events
 *  * Events to be handled by the view
 * @property durationMillis
 *  * Duration in milliseconds
 * @property title
 *  * Error dialog title
 * @property backgroundColor
 *  * Background colour
 * @property textColor
 *  * Text colour
 * @property icon
 *  * Icon drawable
 */
class ErrorViewModel : FirstLoadHelper() {

    /**
     * All settings below start null and are only what callers assign.
     */
    internal val events = SingleEventLiveData<ErrorEvent>()

    internal var durationMillis: Long? = null
    internal var title: String? = null
    internal var backgroundColor: Int? = null
    internal var textColor: Int? = null
    internal var icon: Int? = null

    sealed class ErrorEvent {
        object ErrorDismiss : ErrorEvent()
    }


    /**
     * Any dismiss() call is reported to the view as ErrorDismiss.
     */
    override fun dismiss() = events.pending(ErrorEvent.ErrorDismiss)
}
