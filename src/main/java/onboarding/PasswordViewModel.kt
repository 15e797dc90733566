/*
 * Holds the password step's form state in a LiveData of Presentation and turns validation results
 * into field errors, a button flag and a one-shot success event. validatePassword and submit both
 * validate the current password pair; submit also clears old errors, logs the outcome and then
 * sets an error or emits success.
 */
package onboarding

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import app.validation.Validator.ValidationError
import app.validation3.PasswordValidatorUseCase

class PasswordViewModel(
    private val passwordValidatorUseCase: PasswordValidatorUseCase,
    private val analytics: AnalyticsTracker
) {

    /**
     * submit emits PasswordEvent.Success here whenever the result's ordinal matches neither error
     * list.
     */
    val events = SingleEventLiveData<PasswordEvent>()
    val state = MutableLiveData<Presentation>()

    /**
     * Falls back to a fresh default Presentation when nothing has been posted yet; that default is
     * not stored, so each updater copies from it and then assigns state.
     */
    val lastState get() = state.value ?: Presentation()

    fun updatePassword(error: String) { state.value = lastState.copy(passwordConfirmFieldError = error) }
    fun updateConfirmPassword(error: String) { state.value = lastState.copy(passwordFieldError = error) }

    /**
     * showValidButton becomes true only when the validator returns VALID; any other result hides
     * the button.
     */
    fun validatePassword() {
        val state = lastState
        val password = state.password
        val confirmPassword = state.confirmPassword
        val result = passwordValidatorUseCase.validate(password, confirmPassword)
        this.state.value = lastState.copy(showValidButton = result.type == ValidationError.VALID)
    }

    fun submit() {
        val state = lastState
        val password = state.password
        val confirmPassword = state.confirmPassword
        val result = passwordValidatorUseCase.validate(password, confirmPassword)

        // Both error fields are cleared before branching, so an error from an earlier submit does
        // not linger after this one.
        updateConfirmPassword("")
        updatePassword("")

        analytics.trackEvent(
            AnalyticsEvent.ONBOARDING_PASSWORD_SUBMIT_CLICK, mapOf(
                EventParam.STATUS to result.type.toString()
            )
        )

        // Errors are matched by their position in the validation error enum
        when (result.type.ordinal) {
            10, 39, 75 -> updatePassword(result.message)
            3, 41 -> updateConfirmPassword(result.message)
            else -> events.setValue(PasswordEvent.Success)
        }
    }

    /**
     * password and confirmPassword are var, so they can be changed in place on the held instance;
     * such writes do not notify state observers, unlike the copy-and-assign used elsewhere.
     */
    data class Presentation(
        var password: String = "",
        var confirmPassword: String = "",
        val showTextFields: Boolean = true,
        val passwordFieldError: String = "",
        val passwordConfirmFieldError: String = "",
        val showValidButton: Boolean = false,
        val loading: Boolean = false
    )

    sealed class PasswordEvent {
        object Success : PasswordEvent()
    }
}
