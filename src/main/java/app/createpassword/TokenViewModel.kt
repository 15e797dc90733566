/*
 * Holds the token screen's presentation state and its one-off events. submitToken validates the
 * current token through the password use case and logs the outcome to analytics. On success it
 * emits CloseScreen; otherwise it writes the validation message into the field error.
 */
package app.createpassword

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.events.SingleEventLiveData
import app.usecase.UserUseCases
import app.usecase.PasswordUseCase
import app.validation.Validator

class TokenViewModel(
        val loggedUserUseCase: UserUseCases,
        val digitalAccountCredentialsUseCase: PasswordUseCase,
        val analytics: AnalyticsTracker
) {

    sealed class ViewEvent {
        object ShowResendDialog : ViewEvent()
        object CloseScreen : ViewEvent()
    }

    val events = SingleEventLiveData<ViewEvent>()

    @JvmField
    val state = MutableLiveData<TokenPresentation>()

    /**
     * Never returns null. Before anything is posted it returns defaults, for example token "" and
     * showValidButton false, so callers can always copy from it.
     */
    fun getState(): TokenPresentation {
        return state.value ?: TokenPresentation()
    }

    /**
     * token is the only var. Changing it in place does not notify state observers, unlike the
     * copy-and-assign used for the other fields.
     */
    data class TokenPresentation(
            var token: String = "",
            val maskedPhoneNumber: String = "",
            val showValidButton: Boolean = false,
            val tokenFieldError: String = ""
    )

    fun showTokenError(tokenFieldError: String) {
        state.value = getState().copy(tokenFieldError = tokenFieldError)
    }

    fun submitToken() {
        val validationResult = digitalAccountCredentialsUseCase.validateSmsToken(getState().token)
        // Clears any earlier error first, so a VALID result leaves the field clean. An invalid
        // result sets state twice, ending with the new message.
        showTokenError("")
        val status = validationResult.type

        // Tracked on every submit, valid or not, with the status's toString() as the STATUS value.
        analytics.trackEvent(AnalyticsEvent.BANK_PASSWORDTOKEN_SUBMIT_CLICK, mapOf(EventParam.STATUS to status.toString()))
        when (status) {
            Validator.ValidationError.VALID -> events.value = ViewEvent.CloseScreen
            else -> showTokenError(validationResult.message)
        }
    }
}
