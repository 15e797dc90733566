/*
 * Runs a two-step password recovery screen: the user submits a CPF, the repository sends an SMS
 * token, and the user submits that token to log in. Screen state is held in three LiveData holders
 * of presentation objects that are replaced with copies, and each is read through a getter that
 * falls back to a default instance. One-off effects go out through two single-event streams.
 * sendPasswordToken's success handler records cpfSearched and starts the resend countdown that
 * submitCpf and submitToken depend on.
 */
package app.auth.password

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.contact.CallbackRunner
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import app.usecase.SmsTokenValidator
import app.util2.AppUtils2
import app.validation.Validator
import app.validation3.CpfValidator
import br.com.dalderia.R
import br.com.dalderia.domain.exception.DefaultException
import errors.ErrorCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import br.com.dalderia.domain.model.PasswordTokenSms
import br.com.dalderia.domain.model.RemoteAction
import java.util.concurrent.TimeUnit

class ForgotPasswordViewModel(
        private val forgotPasswordUseCase: SmsTokenValidator,
        val cpfValidatorUseCase: CpfValidator,
        private val resourceManager: ResourceProvider,
        val analytics: AnalyticsTracker,
        val smsRetrieverListener: CallbackRunner
) : BaseViewModel() {

    val dialogEvents = SingleEventLiveData<DialogEvent>()
    val navigationEvents = SingleEventLiveData<NavigationEvent>()

    val cpfState = MutableLiveData<CpfPresentation>()
    val tokenState = MutableLiveData<TokenPresentation>()
    val resendState = MutableLiveData<ResendTokenPresentation>()

    /**
     * CPF of the last successful token request, set only in doOnSuccess; submitCpf compares it
     * with the current field to decide whether to clear the token state.
     */
    var cpfSearched: String = ""
    /**
     * Token last accepted by login; submitToken skips the network call when the same token is
     * submitted again, and the end of the countdown clears it.
     */
    var lastValidatedToken: String = ""

    var passwordTokenSms: PasswordTokenSms? = null
    /**
     * Handle to the running countdown, disposed before a new one starts so two timers never update
     * the resend button at once.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Empty input enables the button with the plain label; any other value disables it and is
     * formatted into the resend-at string. The countdown passes the remaining seconds here, such
     * as "12", and passes "" when it finishes.
     */
    fun updateResendButtonText(maskedPhoneNumber: String) {
        val shouldEnable = maskedPhoneNumber.isEmpty()
        val text = if (shouldEnable) {
            resourceManager.getString(R.string.forgot_psw_resend_dialog_resend)
        } else {
            resourceManager.getString(R.string.forgot_psw_resend_dialog_resend_at).
                    format(maskedPhoneNumber)
        }
        val send = getResendState().copy(resendButtonText = text, resendButtonEnabled = shouldEnable)
        resendState.value = send
    }

    /**
     * Validates the CPF, shows its message as the field error and logs the status. A valid CPF
     * always triggers a non-resend token request; when it differs from cpfSearched, the token
     * state is reset first so a token typed for another CPF is not kept.
     */
    fun submitCpf() {
        val cpf = getCpfState().cpf
        val result = cpfValidatorUseCase.validate(cpf)
        cpfState.value = getCpfState().copy(cpfFieldError = result.message)

        analytics.trackEvent(AnalyticsEvent.FORGOTPASS_CPF_SUBMIT_CLICK,
                mapOf(Pair(EventParam.STATUS, result.type.toString())))

        val isValid = result.type == Validator.ValidationError.VALID
        if (isValid && cpfSearched != cpf) {
            resetTokenState()
            sendPasswordToken(false)
        } else if(isValid) {
            sendPasswordToken(false)
        }
    }

    private fun resetTokenState() {
        tokenState.value = TokenPresentation()
    }

    /**
     * Validates the token locally, then logs in with the unformatted CPF and the token;
     * isManualEvent only chooses the analytics event. A valid token equal to lastValidatedToken
     * navigates home without calling login again.
     */
    fun submitToken(isManualEvent: Boolean) {
        val token = getTokenState().token
        val result = forgotPasswordUseCase.validateSmsToken(token)
        tokenState.value = getTokenState().copy(tokenFieldError = result.message)

        val event = if (isManualEvent) {
            AnalyticsEvent.FORGOTPASS_TOKEN_SUBMIT_CLICK
        } else {
            AnalyticsEvent.FORGOTPASS_TOKEN_SUBMIT_AUTO
        }
        analytics.trackEvent(event,
                mapOf(Pair(EventParam.STATUS, result.type.toString())))

        val isTokenValid = result.type == Validator.ValidationError.VALID
        if (isTokenValid && token != lastValidatedToken) {
            dialogEvents.setValue(DialogEvent.HideKeyboard)
            setTokenLoading(true)
            val cpf = getCpfState().cpf
            val token = getTokenState().token
            // Success path: stops the spinner, records the token as validated and navigates home.
            val destroyAction = {
                setTokenLoading(false)
                lastValidatedToken = getTokenState().token
                navigationEvents.setValue(NavigationEvent.NavigateToHome)
            }
            forgotPasswordUseCase.userRepository
                    .login(AppUtils2.stripFormatting(cpf), token)
                    .subscribeOn(Schedulers.io())
                    .let{this.subscribeObservable(it, destroyAction) { e: DefaultException ->
                        setTokenLoading(false)
                        // Invalid and expired tokens empty the token field and show a message
                        // under it; a blocked token clears the field error and shows a dialog
                        // instead.
                        when (e.resolveErrorType()) {
                            ErrorCode.TOKEN_INVALID -> {
                                setMaskedPhoneNumber(
                                        text = resourceManager.getString(R.string.forgot_psw_invalid_token)
                                )
                            }
                            ErrorCode.TOKEN_EXPIRATION_DATE -> {
                                setMaskedPhoneNumber(
                                        text = resourceManager.getString(R.string.forgot_psw_expired_token)
                                )
                            }
                            ErrorCode.TOKEN_BLOCKED -> {
                                setMaskedPhoneNumber("")
                                showErrorDialog(e.message)
                            }
                            else -> showErrorDialog(e.message)
                        }
                    }}
        } else if(isTokenValid) {
            navigationEvents.setValue(NavigationEvent.NavigateToHome)
        }
    }

    /**
     * Writes text into tokenFieldError, not maskedPhoneNumber, empties the token and hides the
     * submit button, so a new token must be typed before submitting again.
     */
    private fun setMaskedPhoneNumber(text: String) {
        tokenState.value = getTokenState()
                .copy(
                    tokenFieldError = text,
                    token = "",
                    showValidButton = false
                )
    }

    /**
     * Requests an SMS token for the CPF in the state; isResend only changes which dialog or
     * navigation follows success. The CPF and resend loading flags are raised here and lowered in
     * both result handlers.
     */
    fun sendPasswordToken(isResend: Boolean) {
        val cpf = getCpfState().cpf
        dialogEvents.setValue(DialogEvent.HideKeyboard)
        setCpfLoading(true)
        setResendLoading(true)
        // Success handler: stores the response, shows its masked phone number and restarts the
        // resend countdown.
        val wipeAction = { sms: PasswordTokenSms ->
            passwordTokenSms = sms
            tokenState.value = getTokenState().copy(maskedPhoneNumber = sms.maskedPhoneNumber)
            setCpfLoading(false)
            setResendLoading(false)
            if (sms.alreadySent) {
                // An already-sent SMS is reported in both flows; a first request still goes on to
                // the token screen after this dialog.
                dialogEvents.setValue(DialogEvent.ShowDefaultDialog(
                        resourceManager.getString(R.string.sms_already_sent)))
            }
            if (isResend && !sms.alreadySent) {
                // A resend shows the success dialog only when a new SMS actually went out.
                dialogEvents.setValue(DialogEvent.ShowDefaultDialog(
                        resourceManager.getString(R.string.forgot_psw_resend_dialog_success)))
            } else if (!isResend) {
                navigationEvents.setValue(NavigationEvent.NavigateToToken)
            }
            val seconds = (sms.endTime - sms.currentTime) / 1000
            timerDisposable?.dispose()
            // Counts down, once per second, the seconds left until the token can be resent
            val countdown = Observable.interval(1L, TimeUnit.SECONDS)
                    .take(seconds)
                    .map { tick: Long -> seconds - tick - 1 }
                    .observeOn(AndroidSchedulers.mainThread())
            // Shows the full wait on subscribe and re-enables the resend button on completion
            val timerSubscription = countdown
                    .doOnSubscribe { updateResendButtonText(seconds.toString()) }
                    .doOnComplete {
                        // With endTime - currentTime = 30000 ms, seconds is 30: the button shows
                        // 30 on subscribe, then 29 down to 0 over 30 ticks, and here it is
                        // re-enabled with the plain label. Clearing lastValidatedToken means the
                        // same token is sent to login again after the wait.
                        updateResendButtonText("")
                        lastValidatedToken = ""
                    }
                    .subscribe { remaining: Long -> updateResendButtonText(remaining.toString()) }
            disposables.add(timerSubscription)
            timerDisposable = timerSubscription
        }
        // Failure handler: both redirect-type codes open the redirect dialog, and any other error
        // shows the exception message.
        val commitAction = { e: DefaultException ->
            setCpfLoading(false)
            setResendLoading(false)
            when (e.resolveErrorType()) {
                ErrorCode.FORGOT_PASSWORD_REDIRECT,
                ErrorCode.FORGOT_PASSWORD_SEND_TOKEN_REASON ->
                    dialogEvents.setValue(DialogEvent.ShowRedirectDialog)
                else -> showErrorDialog(e.message)
            }
        }
        // The request gets the CPF with formatting stripped, while cpfSearched keeps the value as
        // read from the state, the same form submitCpf compares it with.
        forgotPasswordUseCase.userRepository
                .requestPasswordToken(AppUtils2.stripFormatting(cpf))
                .subscribeOn(Schedulers.io())
                // Logs the failure, then remembers the searched CPF on success
                .doOnError { error ->
                    Log.e(forgotPasswordUseCase.javaClass.simpleName, "${error.message}")
                }
                .doOnSuccess { cpfSearched = cpf }
                .let{ this.subscribeSingle(it, wipeAction, commitAction) }
    }

    private fun showErrorDialog(errorMessage: String) {
        dialogEvents.setValue(DialogEvent.ShowErrorDialog(errorMessage))
    }

    /**
     * Runs on every edit: stores the raw text and shows the submit button only while the text
     * passes local token validation.
     */
    fun onTokenChanged(newValue: String) {
        val isValid = forgotPasswordUseCase.validateSmsToken(newValue)
        val isTextValid =  isValid.type == Validator.ValidationError.VALID
        tokenState.value =  getTokenState().copy(token = newValue, showValidButton =  isTextValid)
    }

    /**
     * Each getter returns a fresh default while the LiveData holds no value yet, so copy() calls
     * on the result never see null.
     */
    fun getResendState() : ResendTokenPresentation {
        return resendState.value ?: ResendTokenPresentation()
    }

    fun getCpfState() : CpfPresentation {
        return cpfState.value ?: CpfPresentation()
    }

    fun getTokenState() : TokenPresentation {
        return tokenState.value ?: TokenPresentation()
    }

    /**
     * cpf here and token in TokenPresentation are var and can be set in place without posting a
     * new LiveData value; the other fields change only through copy().
     */
    data class CpfPresentation(
        var cpf: String = "",
        val showTextField: Boolean = true,
        val showValidButton: Boolean = false,
        val loading: Boolean = false,
        val cpfFieldError: String = ""
    )

    data class TokenPresentation(
        @JvmField var token: String = "",
        @JvmField val maskedPhoneNumber: String = "",
        @JvmField val showValidButton: Boolean = false,
        @JvmField val loading: Boolean = false,
        @JvmField val tokenFieldError: String = ""
    )

    data class ResendTokenPresentation(
        @JvmField val resendButtonText: String = "",
        @JvmField val resendButtonEnabled: Boolean = false,
        @JvmField val loading: Boolean = false
    )

    /**
     * Each loading setter copies the current state so that only the loading flag changes.
     */
    private fun setCpfLoading(isLoading: Boolean) {
        cpfState.value = getCpfState().copy(loading = isLoading)
    }

    private fun setTokenLoading(isLoading: Boolean) {
        tokenState.value = getTokenState().copy(loading = isLoading)
    }

    private fun setResendLoading(isLoading: Boolean) {
        resendState.value = getResendState().copy(loading = isLoading)
    }

    sealed class DialogEvent {
        object HideKeyboard: DialogEvent()
        data class ShowDefaultDialog(val description: String) : DialogEvent()
        object ShowRedirectDialog : DialogEvent()
        data class ShowErrorDialog(val message: String) : DialogEvent()
        object ShowNoTokenDialog: DialogEvent()
    }

    sealed class NavigationEvent {
        object ShowInvalidCpfError: NavigationEvent()
        data class GoToChangeNumber(val remoteAction: RemoteAction): NavigationEvent()
        data class GoToRegister(val cpf: String): NavigationEvent()
        object NavigateToToken: NavigationEvent()
        object NavigateToHome: NavigationEvent()
    }

}
