package app.createpassword

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import br.com.dalderia.domain.model.Status
import errors.ErrorType
import app.events.SingleEventLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.usecase.ChangePasswordCoroutine
import app.usecase.PasswordUseCase
import app.validation.Validator.ValidationError

internal class CreatePasswordViewModel(
        private val registerTokenControl: TokenViewModel,
        private val digitalAccountCredentialsUseCase: PasswordUseCase,
        private val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Passed to ChangePasswordCoroutine and read by ShowResultAfterDelay to choose between Ready
     * and Idle.
     */
    var autoLogin: Boolean = false

    val events = SingleEventLiveData<Effect>()
    val state = e0_2<Presentation>()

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

    fun resetState() {
        registerTokenControl.state.l(TokenViewModel.TokenPresentation())
        updateState(Presentation())
    }

    /**
     * Tracked as SUCCESS for both outcomes, since the password change has already succeeded;
     * success tells only whether the SMS token request did.
     */
    private fun onRegisterResult(success: Boolean) {
        trackSubmit(Status.SUCCESS.name)
        events.pending(Effect.ShowSuccessDialog(success))
    }

    private fun currentState(): Presentation {
        return state.d() ?: Presentation()
    }

    private fun updateState(state: Presentation) {
        this.state.l(state)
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
        // The button shows only for a VALID result; any other type hides it.
        updateState(currentState().copy(showValidButton =(result.type == ValidationError.VALID)))
    }

    fun submit() {
        val password = currentState().password
        val confirmPassword = currentState().confirmPassword
        val result = digitalAccountCredentialsUseCase.validatePasswordConfirmation(password, confirmPassword)

        // Both errors are cleared first so a message from an earlier attempt does not stay next to
        // a new result.
        setPasswordConfirmFieldError("")
        setPasswordFieldError("")
        // Every submit is tracked with the validation result name, including invalid input; a sent
        // request is tracked again with its outcome.
        trackSubmit(result.type.name)
        when (result.type) {
            ValidationError.PASSWORD_IS_EMPTY -> setPasswordConfirmFieldError(result.message)
            ValidationError.CONFIRM_PASSWORD_IS_EMPTY,
            ValidationError.PASSWORD_AND_CONFIRM_ARE_EMPTY,
            ValidationError.CONFIRM_PASSWORD_IS_DIFFERENT -> setPasswordConfirmFieldError(result.message)
            ValidationError.CONFIRM_PASSWORD_IS_INVALID -> setPasswordFieldError(result.message)

            ValidationError.PASSWORD_SHOULD_CONTAIN_SPECIAL_CHARACTERS,
            ValidationError.PASSWORD_SHOULD_CONTAIN_UPPERCASE_LETTER, ValidationError.PASSWORD_SHOULD_CONTAIN_LOWERCASE_LETTER,
            ValidationError.CONFIRM_PASSWORD_SHOULD_CONTAIN_SPECIAL_CHARACTERS -> setPasswordFieldError(result.message)

            // Any other result submits the new password
            else -> {
                // The token is read once here, so the request uses the value held at submit time
                // even if token state changes while it runs.
                val token = registerTokenControl.getState().token
                viewModelScope.launch {
                    events.pending(Effect.Loading)
                    executeSuspend {
                        withContext(
                                digitalAccountCredentialsUseCase.dispatchers.io(),
                                ChangePasswordCoroutine(
                                        autoLogin,
                                        digitalAccountCredentialsUseCase,
                                        token,
                                        password
                                )
                        )
                    }.fold({ failure ->
                        trackSubmit(Status.ERROR.name, failure.code)
                        // An expired token clears both token and form state and ends the flow with
                        // Completed rather than an error dialog.
                        val effect = when (failure.resolveErrorType()) {
                            ErrorType.TOKEN_EXPIRED -> {
                                resetState()
                                Effect.Completed
                            }
                            else -> Effect.ShowErrorDialog(failure.message)
                        }
                        events.pending(effect)
                    }, {
                        // The SMS token is requested only after the password change succeeds; its
                        // outcome only sets the dialog flag, not whether success is shown.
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
