/*
 * Holds shared state for the forgot-password flow: the SMS token control, the new-password
 * control, the use cases and analytics. It exposes two single-event streams, with dialog actions
 * on navigationEvents and screen changes on viewActions. The reset and auto-login steps report
 * back through setLoading, showError and showErrorResetPassword.
 */
package app.forgotpassword

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.auth.password.ForgotPasswordViewModel as ForgotPasswordSmsControl
import app.auth.password.PasswordResetViewModel
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.LoginUseCase
import app.usecase.SmsTokenValidator
import androidx.lifecycle.viewModelScope
import br.com.dalderia.domain.exception.DefaultException
import errors.ErrorCode
import br.com.dalderia.domain.model.Status

class ForgotPasswordViewModel(
    val forgotPasswordUseCase: SmsTokenValidator,
    val forgotPasswordSmsControl: ForgotPasswordSmsControl,
    val forgotPasswordNewPasswordControl: PasswordResetViewModel,
    val loginUseCase: LoginUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {
    /**
     * Carries ForgotPasswordViewAction values, which showErrorResetPassword emits.
     */
    val navigationEvents = SingleEventLiveData<ForgotPasswordViewAction>()
    /**
     * Carries ForgotPasswordNavigationEvent values, the type ForgotPasswordSuccessNavigator
     * consumes.
     */
    val viewActions = SingleEventLiveData<ForgotPasswordNavigationEvent>()

    /**
     * Replaces only the loading flag in a copy of the control's state, so the form keeps its other
     * fields.
     */
    fun setLoading(loading: Boolean) {
        val control = forgotPasswordNewPasswordControl
        control.state.value = control.currentState().copy(loading = loading)
    }

    /**
     * A failed auto-login still leads to the success screen: after tracking the error code, this
     * emits GoToHome(false), which the navigator passes on as the login-success flag.
     */
    fun showError(e: DefaultException) {
        analytics.trackAction(
            AnalyticsEvent.FORGOTPASS_AUTOLOGIN_LOAD_AUTO,
            Status.ERROR.name,
            e.code
        )
        setLoading(false)
        viewActions.setValue(ForgotPasswordNavigationEvent.GoToHome(false))
    }

    /** Resets the password with the SMS token, then logs the driver in with the new password. */
    suspend fun resetPassword(token: String, password: String, passwordConfirmation: String, cpf: String) =
        ResetPasswordCoroutine(this, cpf, token, password, passwordConfirmation).invoke(viewModelScope)

    /** An expired token gets its own message; any other failure shows the server's message. */
    fun showErrorResetPassword(e: DefaultException) {
        // Loading is cleared before the dialog action is emitted.
        setLoading(false)
        navigationEvents.setValue(
            if (e.resolveErrorType() == ErrorCode.TOKEN_EXPIRATION_DATE) ForgotPasswordViewAction.DismissDialogAction
            else ForgotPasswordViewAction.ShowDialogError(e.message)
        )
    }

    /**
     * There are only these two subclasses, so the navigator's if/else-if covers every event.
     */
    sealed class ForgotPasswordNavigationEvent {
        object DismissEvent : ForgotPasswordNavigationEvent()

        data class GoToHome(val autoLoginSuccess: Boolean) : ForgotPasswordNavigationEvent()
    }

    sealed class ForgotPasswordViewAction {
        data class ShowDialogError(val description: String) : ForgotPasswordViewAction()
        object DismissDialogAction : ForgotPasswordViewAction()
    }
}
