package app.navigation2

import app.base.BaseViewModel
import app.events.SingleEventLiveData
import br.com.dalderia.domain.exception.DefaultException
import errors.ErrorCode

/**
 * ViewModel that handles error routing logic for Digital Account flow.
 */
open class DigitalAccountErrorRouter : BaseViewModel() {

    val navigationEvents = SingleEventLiveData<NavigationEvent>()

    /**
     * Posts [NavigationEvent.UnauthorizedEvent] for unauthorized digital account access,
     * otherwise passes the error on to [onFallbackError].
     *
     * @param error The DefaultException to handle
     * @param onFallbackError Callback for all other errors
     */
    fun handleError(
        error: DefaultException,
        onFallbackError: (DefaultException) -> Unit
    ) {
        val errorCode = error.resolveErrorType()

        // Only DIGITAL_ACCOUNT_ACCESS_UNAUTHORIZED is handled here. Every other resolved code goes
        // to onFallbackError with the original exception, including codes added later. Each call
        // either posts the event or invokes the callback, never both.
        when (errorCode) {
            ErrorCode.DIGITAL_ACCOUNT_ACCESS_UNAUTHORIZED -> {
                navigationEvents.pending(NavigationEvent.UnauthorizedEvent)
            }
            else -> {
                onFallbackError(error)
            }
        }
    }

    /**
     * Navigation events for digital account error flows.
     */
    sealed class NavigationEvent {
        /**
         * Indicates the user is unauthorized to access the digital account.
         */
        object UnauthorizedEvent : NavigationEvent()
    }
}
