/*
 * Runs the CPF step of onboarding. submitCpf validates the typed CPF, shows the validator's
 * message in the field and tracks the status; for a valid CPF it looks up a pre-registration
 * through the registration use case on the IO scheduler. currentCpf remembers the last CPF whose
 * lookup succeeded, so resubmitting it emits CpfAlreadyChecked instead of sending a new request.
 * The lookup's success and error callbacks clear loading, log the outcome and map it to a
 * RegisterState event.
 */
package onboarding

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.TruckRegistrationUseCase
import app.util2.AppUtils2.stripFormatting
import app.validation.Validator.ValidationError
import app.validation3.CpfValidator
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.RegisterForm
import errors.ErrorCode
import io.reactivex.schedulers.Schedulers

class CpfViewModel(
    private val registerUseCase: TruckRegistrationUseCase,
    val cpfValidatorUseCase: CpfValidator,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val events = SingleEventLiveData<RegisterState>()
    val state = MutableLiveData<CpfPresentation>()
    /**
     * Holds the stripped form of the last CPF that was found. It is set only on a successful
     * lookup, so a failed lookup can be retried with the same input.
     */
    var currentCpf: String = ""

    fun getPresentation(): CpfPresentation {
        return state.value ?: CpfPresentation()
    }

    fun setLoading(loading: Boolean) {
        state.value = getPresentation().copy(loading = loading)
    }

    fun submitCpf() {
        val cpf = getPresentation().cpf
        val result = cpfValidatorUseCase.validate(cpf)
        // Writes result.message even for a VALID result, so whatever the validator returns in that
        // case replaces any earlier error.
        state.value = getPresentation().copy(cpfFieldError = result.message)
        analytics.trackEvent(
            AnalyticsEvent.ONBOARDING_CPF_SUBMIT_CLICK,
            mapOf(EventParam.STATUS to result.type.toString())
        )
        val validCpf = result.type == ValidationError.VALID
        // Both sides of the comparison are stripped, so inputs that differ only in what
        // stripFormatting removes count as the same CPF.
        if (validCpf && cpf.stripFormatting() != currentCpf) {
            events.pending(RegisterState.RegisterLoading)
            setLoading(true)
            val request = registerUseCase.userRepository.observeRegisterForm(cpf.stripFormatting())
                // subscribe on the IO scheduler
                .subscribeOn(Schedulers.io())
                // remember the CPF that was looked up
                .doOnSuccess { currentCpf = cpf.stripFormatting() }
            // The two callbacks passed here are the only places that set loading back to false
            // after the lookup starts.
            subscribeSingle(request, ::onPreRegisterFound, ::onPreRegisterError)
        } else if (validCpf) {
            events.pending(RegisterState.CpfAlreadyChecked)
        }
    }

    private fun onPreRegisterFound(result: RegisterForm) {
        setLoading(false)
        events.pending(RegisterState.PreRegisterFound(result))
        analytics.trackAction(
            AnalyticsEvent.ONBOARDING_FIND_PRE_REGISTER,
            "success", ""
        )
    }

    private fun onPreRegisterError(error: DefaultException) {
        setLoading(false)
        analytics.trackAction(
            AnalyticsEvent.ONBOARDING_FIND_PRE_REGISTER,
            "error", error.code
        )
        // USER_NOT_ALLOWED passes the exception's message on to the event; USER_ALREADY_REGISTERED
        // and every other code map to events that carry no message.
        if (error.resolveErrorType() == ErrorCode.USER_NOT_ALLOWED) {
            events.pending(RegisterState.RegisterNotAllowed(error.message))
        } else if (error.resolveErrorType() == ErrorCode.USER_ALREADY_REGISTERED) {
            events.pending(RegisterState.AlreadyRegistered)
        } else {
            events.pending(RegisterState.RegisterGenericError)
        }
    }

    sealed class RegisterState {
        object RegisterIdle : RegisterState()
        object RegisterLoading : RegisterState()
        object RegisterEmpty : RegisterState()
        object CpfAlreadyChecked : RegisterState()
        object AlreadyRegistered : RegisterState()
        data class PreRegisterFound(val registerForm: RegisterForm) : RegisterState()
        data class RegisterNotAllowed(val message: String) : RegisterState()
        object RegisterGenericError : RegisterState()
    }

    data class CpfPresentation(
        var cpf: String = "",
        val showTextFields: Boolean = true,
        val cpfFieldError: String = "",
        val loading: Boolean = false,
        val showValidButton: Boolean = false
    )
}
