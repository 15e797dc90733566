/*
 * Keeps password-reset screen state in LiveData and checks both entered passwords with
 * PasswordValidatorUseCase. Every update copies the current Presentation, or defaults when none is
 * set, and assigns the copy. Submitting clears both field errors, logs the result type to
 * analytics, then puts the validator's message into one error field or emits an unexpected-error
 * event.
 */
package app.auth.password

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.events.SingleEventLiveData
import app.validation.Validator
import app.validation3.PasswordValidatorUseCase

class PasswordResetViewModel(
    private val passwordValidatorUseCase: PasswordValidatorUseCase,
    private val analytics: AnalyticsTracker
) {

    val events = SingleEventLiveData<PasswordResetEvent>()
    val state = MutableLiveData<Presentation>()

    /**
     * Falls back to defaults before any state is posted, so the copy calls below never start from
     * null.
     */
    fun currentState(): Presentation = state.value ?: Presentation()

    fun onPasswordChanged(error: String) {
        state.value = currentState().copy(passwordConfirmFieldError = error)
    }

    fun onConfirmPasswordChanged(error: String) {
        state.value = currentState().copy(passwordFieldError = error)
    }

    fun validatePasswords() {
        // showValidButton becomes true only when the result type is VALID.
        val isPasswordValid = passwordValidatorUseCase.validate(currentState().password, currentState().confirmPassword).type == Validator.ValidationError.VALID
        state.value = currentState().copy(showValidButton = isPasswordValid)
    }

    fun submitNewPassword() {
        val validationResponse = passwordValidatorUseCase.validate(currentState().password, currentState().confirmPassword)
        // Clearing both errors first leaves only the message set below.
        onConfirmPasswordChanged("")
        onPasswordChanged("")
        analytics.trackEvent(
            event = AnalyticsEvent.FORGOTPASS_NEW_SUBMIT_CLICK,
            params = mapOf(EventParam.STATUS to validationResponse.type.toString())
        )
        // INVALID_PASSWORD and EMPTY_PASSWORD go to passwordFieldError through
        // onConfirmPasswordChanged; the other three listed types go to passwordConfirmFieldError
        // through onPasswordChanged.
        when (validationResponse.type) {
            Validator.ValidationError.INVALID_PASSWORD -> {
                onConfirmPasswordChanged(validationResponse.message)
            }
            Validator.ValidationError.INVALID_CONFIRM_PASSWORD -> {
                onPasswordChanged(validationResponse.message)
            }
            Validator.ValidationError.NOT_MATCH_PASSWORD -> {
                onPasswordChanged(validationResponse.message)
            }
            Validator.ValidationError.EMPTY_PASSWORD -> onConfirmPasswordChanged(validationResponse.message)
            Validator.ValidationError.EMPTY_CONFIRM_PASSWORD -> {
                onPasswordChanged(validationResponse.message)
            }
            else -> {
                // Any other type emits this event and sets no field error.
                events.setValue(PasswordResetEvent.UnexpectedErrorEvent)
            }
        }
    }


    data class Presentation(
        var password: String = "",
        var confirmPassword: String = "",
        val showTextField: Boolean = true,
        val loading: Boolean = false,
        val showValidButton: Boolean = false,
        val passwordFieldError: String = "",
        val passwordConfirmFieldError: String = ""
    )

    sealed class PasswordResetEvent {
        object UnexpectedErrorEvent : PasswordResetEvent()
    }
}
