package app.forgotpassword

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.auth.password.ForgotPasswordSmsControl
import app.auth.password.PasswordResetViewModel
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.LoginUseCase
import app.usecase.SmsTokenValidator
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status

class ForgotPasswordViewModel(
    val forgotPasswordUseCase: SmsTokenValidator,
    val forgotPasswordSmsControl: ForgotPasswordSmsControl,
    val forgotPasswordNewPasswordControl: PasswordResetViewModel,
    val loginUseCase: LoginUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {
    /**
     * Carries view actions (error dialog, dismiss), despite its name.
     */
    val navigationEvents = SingleEventLiveData<ForgotPasswordViewAction>()
    /**
     * Carries navigation events (DismissEvent, GoToHome), despite its name.
     */
    val viewActions = SingleEventLiveData<ForgotPasswordNavigationEvent>()

    fun setLoading(loading: Boolean) {
        val control = forgotPasswordNewPasswordControl
        // Copy changes only the loading flag.
        control.state.value = control.currentState().copy(isLoading = loading)
    }

    /**
     * A failed auto-login still leaves the flow: it goes home with autoLoginSuccess false.
     */
    fun showError(e: DefaultException) {
        analytics.trackAction(
            AnalyticsEvent.FORGOTPASS_AUTOLOGIN_LOAD_AUTO,
            Status.ERROR.name,
            e.code
        )
        setLoading(false)
        viewActions.value = ForgotPasswordNavigationEvent.GoToHome(false)
    }

    sealed class ForgotPasswordNavigationEvent {
        object DismissEvent : ForgotPasswordNavigationEvent()

        /**
         * False means the password was reset but the login attempt failed.
         */
        data class GoToHome(val autoLoginSuccess: Boolean) : ForgotPasswordNavigationEvent()
    }

    sealed class ForgotPasswordViewAction {
        data class ShowDialogError(val description: String) : ForgotPasswordViewAction()
        object DismissDialogAction : ForgotPasswordViewAction()
    }
}
