/*
 * Drives a create-password screen: the password text lives in the LiveData state,
 * validatePasswords toggles the submit button, and submit validates again. On a validation error,
 * submit puts the error's message on a field. Otherwise it runs the password change on the use
 * case's coroutine context. A successful change is followed by an SMS token request, whose outcome
 * becomes a success dialog. A failed change becomes an error dialog, or, when the token has
 * expired, a reset followed by Completed. One-shot effects go out through events, and analytics
 * records each submit's result.
 */
package app.createpassword

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import br.com.dalderia.domain.model.Status
import errors.ErrorCode
import app.events.SingleEventLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.usecase.ChangePasswordCoroutine
import app.usecase.PasswordUseCase
import app.validation.Validator.ValidationError

class CreatePasswordViewModel(
        val registerTokenControl: TokenViewModel,
        private val digitalAccountCredentialsUseCase: PasswordUseCase,
        val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Passed into the password change and read by ShowResultAfterDelay, which emits Ready when it
     * is true and Idle when it is false.
     */
    var autoLogin: Boolean = false

    val events = SingleEventLiveData<Effect>()
    val state = MutableLiveData<Presentation>()

    /**
     * Each change goes through copy and updateState, so every LiveData emission is a new snapshot;
     * password and confirmPassword are var and can be changed without emitting.
     */
    data class Presentation(
            var password: String = "",
            var confirmPassword: String = "",
            val showTextFields: Boolean = true,
            val passwordFieldError: String = "",
            val passwordConfirmFieldError: String = "",
            val showValidButton: Boolean = false
    )

    sealed class Effect {
        object Ready : Effect()
        object Loading : Effect()
        data class ShowSuccessDialog(val autoLoginSuccess: Boolean) : Effect()
        data class ShowErrorDialog(val message: String) : Effect()
        object Completed : Effect()
        object Idle : Effect()
    }

    fun showResultAfterDelay() {
        viewModelScope.launch { ShowResultAfterDelay(this@CreatePasswordViewModel)() }
    }

    fun resetState() {
        // Restores default state on both the token screen and this screen, so fields, errors and
        // button visibility all return to their defaults.
        registerTokenControl.state.value = TokenViewModel.TokenPresentation()
        updateState(Presentation())
    }

    private fun onRegisterResult(success: Boolean) {
        trackSubmit(Status.SUCCESS.name)
        events.pending(Effect.ShowSuccessDialog(success))
    }

    fun currentState(): Presentation {
        // Falls back to a default Presentation when nothing has been set yet, so callers never get
        // null.
        return state.value ?: Presentation()
    }

    private fun updateState(state: Presentation) {
        this.state.value = state
    }

    private fun trackSubmit(status: String, code: String = "") {
        val params = mapOf(EventParam.STATUS to status, EventParam.CODE to code)
        analytics.trackEvent(AnalyticsEvent.BANK_CREATEPASSWORD_SUBMIT_CLICK, params)
    }

    private fun setPasswordFieldError(message: String) {
        updateState(currentState().copy(passwordConfirmFieldError = message))
    }

    private fun setPasswordConfirmFieldError(message: String) {
        updateState(currentState().copy(passwordFieldError = message))
    }

    fun validatePasswords() {
        val password = currentState().password
        val confirmPassword = currentState().confirmPassword
        val result = digitalAccountCredentialsUseCase.validatePasswordConfirmation(password, confirmPassword)
        // Only ValidationError.VALID shows the button; any other result, including empty fields,
        // hides it.
        updateState(currentState().copy(showValidButton =(result.type == ValidationError.VALID)))
    }

    fun submit() {
        val password = currentState().password
        val confirmPassword = currentState().confirmPassword
        val result = digitalAccountCredentialsUseCase.validatePasswordConfirmation(password, confirmPassword)

        // Both error messages are cleared before the new result is applied, so an error from a
        // previous submit does not linger beside a new one.
        setPasswordConfirmFieldError("")
        setPasswordFieldError("")
        // Every submit is tracked with its result type name, for example NOT_MATCH_PASSWORD,
        // before any branch runs.
        trackSubmit(result.type.name)
        when (result.type) {
            ValidationError.EMPTY_PASSWORD -> setPasswordConfirmFieldError(result.message)
            ValidationError.EMPTY_CONFIRM_PASSWORD,
            ValidationError.EMPTY_VALUES,
            ValidationError.NOT_MATCH_PASSWORD -> setPasswordConfirmFieldError(result.message)
            ValidationError.INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT -> setPasswordFieldError(result.message)

            ValidationError.INVALID_PASSWORD_DIGITAL_ACCOUNT,
            ValidationError.INVALID_PASSWORD_DIGITAL_ACCOUNT_SAME_NUMBERS, ValidationError.INVALID_PASSWORD_DIGITAL_ACCOUNT_SEQUENTIAL_NUMBERS,
            ValidationError.INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT_SAME_NUMBERS, ValidationError.INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT_SEQUENTIAL_NUMBERS -> setPasswordFieldError(result.message)

            // Any other result submits the new password
            else -> {
                // The token is read once before launching, so the coroutine uses the token present
                // at submit time.
                val token = registerTokenControl.getState().token
                viewModelScope.launch {
                    events.pending(Effect.Loading)
                    // executeSuspend's result is folded into a failure branch and a success
                    // branch.
                    executeSuspend {
                        withContext(
                                digitalAccountCredentialsUseCase.coroutineContextProvider.coroutineContext) {
                                ChangePasswordCoroutine(
                                        autoLogin,
                                        digitalAccountCredentialsUseCase,
                                        token,
                                        password
                                )()
                        }
                    }.fold({ failure ->
                        trackSubmit(Status.ERROR.name, failure.code)
                        // An expired token resets both screens and ends with Completed instead of
                        // an error dialog; any other failure shows its message.
                        val effect = when (failure.resolveErrorType()) {
                            ErrorCode.TOKEN_EXPIRATION_DATE -> {
                                resetState()
                                Effect.Completed
                            }
                            else -> Effect.ShowErrorDialog(failure.message)
                        }
                        events.pending(effect)
                    }, {
                        // The SMS token request starts only after the change succeeds;
                        // onRegisterResult gets false if the request fails and true if it
                        // succeeds.
                        viewModelScope.launch {
                            executeSuspend {
                                digitalAccountCredentialsUseCase.requestSmsToken(password)
                            }.fold(
                                    { onRegisterResult(false) }, { onRegisterResult(true) }
                            )
                        }
                    })
                }
            }
        }
    }
}
