/*
 * Drives a two-step password change: the current password is checked locally, then the new and
 * confirmation passwords are validated and sent to the user repository. Results go out as one-shot
 * events, with screenEvents for navigation and dialogState for dialogs. Observable fields carry
 * input text, error messages, validity flags, keyboard state and loading state for data binding.
 * submitCurrentPassword posts Dialog to advance, and submitNewPassword later sends that same
 * currentPassword with the new values. A REENTER_CURRENT_PASSWORD failure clears the current
 * password and sends the user back with Screen.Next.
 */
package changepassword

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import errors.ErrorCode
import app.events.SingleEventLiveData
import app.usecase.UserUseCase
import app.util2.getStringOrEmpty
import app.validation.Validator
import app.validation3.PasswordValidatorUseCase
import br.com.dalderia.domain.exception.DefaultException
import io.reactivex.schedulers.Schedulers

class ChangePasswordViewModel(
    val changePasswordUseCase: UserUseCase,
    val passwordValidatorUseCase: PasswordValidatorUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val dialogState: SingleEventLiveData<DialogEvent> = SingleEventLiveData()

    val screenEvents: SingleEventLiveData<Screen> = SingleEventLiveData()

    @JvmField val currentKeyboardClosed = ObservableBoolean()

    @JvmField val currentPasswordValid = ObservableBoolean()

    /**
     * Error fields start as "" and are reset to "" before each submit, so an empty string means no
     * message is shown.
     */
    @JvmField val currentPasswordError = ObservableField<String>("")

    @JvmField val currentPassword = ObservableField<String>()

    @JvmField val newKeyboardClosed = ObservableBoolean()

    @JvmField val newPasswordValid = ObservableBoolean()

    @JvmField val newPassword = ObservableField<String>()

    @JvmField val confirmPassword = ObservableField<String>()

    @JvmField val newPasswordError = ObservableField<String>("")

    @JvmField val confirmPasswordError = ObservableField<String>("")

    @JvmField val showLoading = ObservableBoolean(false)

    /**
     * Both error fields are cleared before the result is routed, so a message from an earlier
     * attempt never stays. Each failure type writes its message under the field it concerns, and
     * any other type, VALID included, starts the remote change.
     */
    fun submitNewPassword() {
        val validator =
            passwordValidatorUseCase.validateNewPasswords(
                newPassword.getStringOrEmpty(),
                confirmPassword.getStringOrEmpty()
            )
        newPasswordError.set("")
        confirmPasswordError.set("")

        // Tracking happens before the branch, so every click is logged with its validation
        // outcome, failures included.
        analytics.trackEvent(
            AnalyticsEvent.CHANGEPASSWORD_NEW_SUBMIT_CLICK,
            mapOf(EventParam.STATUS to validator.type.toString())
        )

        when (validator.type) {
            Validator.ValidationError.NOT_MATCH_PASSWORD -> {
                confirmPasswordError.set(validator.message)
            }
            Validator.ValidationError.EMPTY_PASSWORD -> {
                newPasswordError.set(validator.message)
            }
            Validator.ValidationError.INVALID_PASSWORD -> {
                newPasswordError.set(validator.message)
            }
            Validator.ValidationError.INVALID_CONFIRM_PASSWORD -> {
                confirmPasswordError.set(validator.message)
            }
            Validator.ValidationError.EMPTY_CONFIRM_PASSWORD -> {
                confirmPasswordError.set(validator.message)
            }
            else -> {
                val ct = currentPassword.getStringOrEmpty()
                val newPw = newPassword.getStringOrEmpty()
                val confirm = confirmPassword.getStringOrEmpty()

                // The loading flag is set on subscription and cleared in doFinally, so it resets
                // after both success and error. subscribeOn(io) moves the request off the calling
                // thread.
                changePasswordUseCase.userRepository
                    .validateRegistration(ct, newPw, confirm)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { showLoading.set(true) }
                    .doFinally { showLoading.set(false) }
                    .let {
                        // Success posts Screen.Success, and errors are routed to
                        // onChangePasswordFail.
                        subscribeObservable(it, {
                            screenEvents.pending(Screen.Success)
                        }, ::onChangePasswordFail)
                    }
            }
        }
    }

    /**
     * Called on every edit of either new-password input, and only a VALID result sets
     * newPasswordValid to true.
     */
    fun validateConfirmPassword() {
        val validator = passwordValidatorUseCase.validateNewPasswords(
            newPassword.getStringOrEmpty(),
            confirmPassword.getStringOrEmpty()
        )
        newPasswordValid.set(validator.type == Validator.ValidationError.VALID)
    }

    /**
     * Only EMPTY_PASSWORD and INVALID_PASSWORD keep the user on this step. Any other type posts
     * Screen.Dialog, which ChangeScreenHandler turns into the new-password step.
     */
    fun submitCurrentPassword() {
        val validator =
            passwordValidatorUseCase.validateCurrentPassword(currentPassword.getStringOrEmpty())
        currentPasswordError.set("")
        analytics.trackEvent(
            AnalyticsEvent.CHANGEPASSWORD_CURRENT_SUBMIT_CLICK,
            mapOf(EventParam.STATUS to validator.type.toString())
        )

        when (validator.type) {
            Validator.ValidationError.EMPTY_PASSWORD, Validator.ValidationError.INVALID_PASSWORD -> {
                currentPasswordError.set(validator.message)
            }
            else -> {
                screenEvents.pending(Screen.Dialog)
            }
        }
    }

    /**
     * For REENTER_CURRENT_PASSWORD, the stale current password and its validity flag are cleared
     * before navigating back, so the first step reopens empty. After that a plain dialog shows the
     * server message. Every other error code shows an error dialog instead.
     */
    fun onChangePasswordFail(throwable: DefaultException) {
        when (throwable.resolveErrorType()) {
            ErrorCode.REENTER_CURRENT_PASSWORD -> {
                currentPassword.set("")
                currentPasswordValid.set(false)
                screenEvents.pending(Screen.Next)
                dialogState.pending(DialogEvent.ShowDialogDefault(throwable.message!!))
            }
            else -> {
                dialogState.pending(DialogEvent.ShowDialogError(throwable.message!!))
            }
        }
    }

    /**
     * The names differ from their effect in ChangeScreenHandler: Dialog opens the new-password
     * step, Next resets to the current-password step, and Success ends the flow.
     */
    sealed class Screen {
        object Next : Screen()
        object Dialog : Screen()
        object Success : Screen()
    }

    sealed class DialogEvent {
        data class ShowDialogError(val description: String) : DialogEvent()

        data class ShowDialogDefault(val description: String) : DialogEvent()
    }

}
