/*
 * Keeps the birth-date form in one LiveData and changes it only through copies of the current
 * value, so each update keeps the other fields. Validation runs on every edit to enable the
 * button, and again on submit to report a status to analytics and then either show an error or
 * continue through the callback.
 */
package birthdate

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.presentation.model.PresentationForm
import app.ui.util.KeyboardState
import app.validation.Validator
import app.validation3.BirthDateValidator

class BirthDateViewModel(
    private val birthDateValidatorUseCase: BirthDateValidator,
    private val analytics: AnalyticsTracker
) {
    val state = MutableLiveData<PresentationForm>()

    fun currentState(): PresentationForm {
        return state.value ?: PresentationForm()
    }

    fun updateBirthDate(birthDate: String?) {
        // Writes into fieldError and turns null into an empty string; submitBirthDate passes an
        // empty string to clear it.
        state.setValue(currentState().copy(fieldError = birthDate.orEmpty()))
    }

    fun onKeyboardStatusChanged(keyboardStatus: KeyboardState) {
        state.setValue(
            currentState().copy(showTextField = keyboardStatus == KeyboardState.CLOSED)
        )
    }

    fun submitBirthDate(analyticsEvent: AnalyticsEvent?, callback: () -> Unit) {
        val birthDate = currentState().fieldValue
        val validationResult = birthDateValidatorUseCase.validate(birthDate)
        // Cleared before the branch below so that an earlier error does not remain when the
        // callback runs.
        updateBirthDate("")
        analyticsEvent?.also {
            analytics.trackEvent(
                it,
                mapOf(
                    EventParam.STATUS to validationResult.type.name
                )
            )
        }
        // These status ordinals are shown as a field error instead of continuing
        when (validationResult.type.ordinal) {
            8, 50, 51 -> updateBirthDate(validationResult.message)
            else -> callback.invoke()
        }
    }

    fun validateBirthDate() {
        val birthDate = currentState().fieldValue
        val validationResult = birthDateValidatorUseCase.validate(birthDate)
        // True only for VALID; any other result type disables the button.
        state.setValue(currentState().copy(isValidButton = (validationResult.type === Validator.ValidationError.VALID)))
    }
}
