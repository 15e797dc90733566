/*
 * Holds the login form's bound fields and runs login. Text-change handlers call updateFormValidity
 * to toggle formValid. login() re-validates, then either puts a message on a field or launches the
 * use case in viewModelScope with loading set. Success sends NavigateToMain and failure goes
 * through showError to a dialog event, both of which the activity's observers handle. Analytics
 * records the validation type on every press, right after any launch and so before the login
 * result.
 */
package app.login.bindings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.LoginUseCase
import app.util2.getStringOrEmpty
import app.validation.Validator
import br.com.dalderia.domain.exception.DefaultException
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    val analytics: app.analytics.AnalyticsTracker
) : BaseViewModel() {

    val email = ObservableField<String>()
    val password = ObservableField<String>()

    // UI binding fields
    val emailError = ObservableField<String>("")
    val passwordError = ObservableField<String>("")
    val loading = ObservableBoolean()
    val formValid = ObservableBoolean()
    val keyboardOpen = ObservableBoolean()

    val dialogEvents = SingleEventLiveData<LoginDialogEvent>()
    val navigationEvents = SingleEventLiveData<LoginNavigationEvent>()

    // region Validation

    fun updateFormValidity() {
        val validation = loginUseCase.validateCredentials(
            email.getStringOrEmpty(),
            password.getStringOrEmpty()
        )
        // formValid is true only when the validation type is exactly VALID.
        formValid.set(validation.type == Validator.ValidationError.VALID)
    }

    fun login() {
        // Pre-validate credentials
        val validation = loginUseCase.validateCredentials(
            email.getStringOrEmpty(),
            password.getStringOrEmpty()
        )

        // Clear errors
        emailError.set("")
        // Both errors are cleared first so a message from an earlier attempt does not stay after
        // the input changes.
        passwordError.set("")

        // Handle validation errors; types are matched by their position in the validation enum
        when (validation.type.ordinal) {
            // Ordinals 1 and 33 put the message under email, and 3 and 41 put it under password;
            // these skip the login call. Every other ordinal starts login.
            1, 33 -> {
                emailError.set(validation.message)
            }
            3, 41 -> {
                passwordError.set(validation.message)
            }
            else -> {
                // Perform login
                val emailValue = email.getStringOrEmpty()
                val passwordValue = password.getStringOrEmpty()

                // The coroutine uses the values read just above, not the fields as they are when
                // it runs.
                viewModelScope.launch {
                    loading.set(true)
                    executeSuspend {
                        loginUseCase.login(emailValue, passwordValue)
                    }.fold(::showError) {
                        // This is the success branch. Failures go to showError, which also clears
                        // loading, so loading ends false on both outcomes.
                        loading.set(false)
                        navigationEvents.pending(LoginNavigationEvent.NavigateToMain)
                    }
                }
            }
        }

        // Track analytics
        analytics.trackEvent(
            AnalyticsEvent.LOGIN_CLICK_ENTER,
            mapOf(EventParam.STATUS to validation.type.toString())
        )
    }

    // endregion

    // region Private Helpers

    private fun showError(throwable: DefaultException) {
        loading.set(false)

        // Error types are matched by their position in the exception's error enum
        when (throwable.resolveErrorType().ordinal) {
            // Ordinals 4, 5 and 8 show the credential dialog and 7 shows the blocked-user dialog.
            // All others pass the exception message on as a generic error.
            4, 5, 8 -> {
                dialogEvents.pending(LoginDialogEvent.CredentialErrorDialog)
            }
            7 -> {
                dialogEvents.pending(LoginDialogEvent.UserBlockedDialog)
            }
            else -> {
                dialogEvents.pending(LoginDialogEvent.ShowDialogError(throwable.message!!))
            }
        }
    }

    // endregion

    // region Events

    sealed class LoginNavigationEvent {
        object NavigateToRegister : LoginNavigationEvent()
        object NavigateToMain : LoginNavigationEvent()
        object NavigateToForgotPassword : LoginNavigationEvent()
    }

    /**
     * Only ShowDialogError carries data; the other events are singletons.
     */
    sealed class LoginDialogEvent {
        object CredentialErrorDialog : LoginDialogEvent()
        object UserBlockedDialog : LoginDialogEvent()
        data class ShowDialogError(val description: String) : LoginDialogEvent()
    }

    // endregion
}
