/*
 * Holds the login form state and drives password submission. Keyboard and typing changes copy the
 * current PresentationForm with one field changed and post it to uiState. A submit validates the
 * password locally first. Only a VALID result starts the SMS token request in viewModelScope. That
 * request's outcome leaves as a one-shot LoginEvent on eventChannel, while loading is toggled
 * around it.
 */
package app.account.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.presentation.model.PresentationForm
import app.ui.util.KeyboardState
import app.usecase.PasswordUseCase
import app.validation.Validator
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status
import errors.ErrorCode
import kotlinx.coroutines.launch

class DigitalAccountLoginViewModel(
    private val digitalAccountCredentialsUseCase: PasswordUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Stays null until the first update, so every reader goes through getCurrentState.
     */
    val uiState = MutableLiveData<PresentationForm>()
    val eventChannel = SingleEventLiveData<LoginEvent>()

    fun updateKeyboardState(keyboardStatus: KeyboardState) {
        // showTextField is true only for CLOSED, which hides the field while the keyboard is open.
        uiState.postValue(getCurrentState().copy(showTextField = keyboardStatus == KeyboardState.CLOSED))
    }

    /**
     * With no value yet, a default PresentationForm is the base for every copy.
     */
    fun getCurrentState() = uiState.value ?: PresentationForm()

    private fun trackLoginSubmit(status: String, code: String) {
        analytics.trackEvent(
            AnalyticsEvent.BANK_LOGIN_SUBMIT_CLICK,
            mapOf(EventParam.STATUS to status, EventParam.CODE to code)
        )
    }

    fun onPasswordTypingStateChanged() {
        // The button is enabled only when the validator returns VALID for the current fieldValue;
        // any other type disables it.
        val nextState = getCurrentState().copy(
            isValidButton = digitalAccountCredentialsUseCase.validateNewPassword(getCurrentState().fieldValue).type == Validator.ValidationError.VALID
        )

        uiState.postValue(nextState)
    }

    private fun updateErrorState(error: String?) {
        // A null error is stored as an empty string. setValue applies at once but must run on the
        // main thread.
        uiState.value = getCurrentState().copy(fieldError = error.orEmpty())
    }

    fun onSubmitRequest() {
        digitalAccountCredentialsUseCase.validateNewPassword(getCurrentState().fieldValue).run {
            // The error is cleared first; an invalid result then sets the validator's value, and
            // that later update wins.
            updateErrorState("")
            // Each submit is tracked with the validation type name before the outcome is known. A
            // valid one is tracked again later as SUCCESS or ERROR.
            trackLoginSubmit(type.name, "")
            when (type) {
                Validator.ValidationError.VALID -> requestSmsToken()
                else -> updateErrorState(message)
            }
        }
    }

    /**
     * Each of these drives one branch of the fragment's event handling.
     */
    sealed class LoginEvent {
        object NavigateBackEvent : LoginEvent()
        object ShowHomeEvent : LoginEvent()
        object ShowInvalidPasswordEvent : LoginEvent()
        data class ShowErrorDialog(val message: String) : LoginEvent()
    }

    private fun requestSmsToken() {
        viewModelScope.launch {
            // Loading is turned on before the call and off once fold returns, whether it succeeded
            // or failed.
            updateLoadingState(true)
            // The password is read once, before the suspend call.
            val password = getCurrentState().fieldValue
            executeSuspend {
                digitalAccountCredentialsUseCase.requestSmsToken(password)
            }.fold(
                error = ::showErrorDialog,
                success = {
                    trackLoginSubmit(Status.SUCCESS.name, "")
                    eventChannel.pending(LoginEvent.ShowHomeEvent)
                }
            )
            updateLoadingState(false)
        }
    }

    private fun showErrorDialog(exception: DefaultException) {
        // Failures are tracked with the exception's code.
        trackLoginSubmit(Status.ERROR.name, exception.code)
        eventChannel.pending(
            when (exception.resolveErrorType()) {
                // Only the invalid-password code gets its dedicated dialog; any other error shows
                // the exception message.
                ErrorCode.DIGITAL_ACCOUNT_INVALID_PASSWORD_CODE -> LoginEvent.ShowInvalidPasswordEvent
                else -> LoginEvent.ShowErrorDialog(message = exception.message)
            }
        )
    }

    private fun updateLoadingState(value: Boolean) {
        uiState.postValue(getCurrentState().copy(loading = value))
    }
}
