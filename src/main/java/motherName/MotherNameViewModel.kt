/*
 * Holds the mother's-name form as a PresentationForm in LiveData. Each update copies the current
 * state, or a default one, and changes a single field. NameValidator's result decides whether the
 * button is enabled and which field error is shown.
 */
package motherName

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.ui.util.KeyboardState
import app.validation.Validator.ValidationError
import app.validation3.NameValidator

class MotherNameViewModel(
  private val validatorNameValidatorUseCase: NameValidator,
  private val analytics: AnalyticsTracker
) {

  val state = MutableLiveData<PresentationForm>()

  fun validate(event: AnalyticsEvent? = null, validated: () -> Unit) {
    val formState = currentState()
    val fieldInput = formState.fieldValue
    val validationResult = validatorNameValidatorUseCase.validate(fieldInput)

    // Any earlier error is cleared first, so a passing name leaves no stale message.
    setError("")

    // Results of these types are shown as a field error
    when (validationResult.type.ordinal) {

      // The match is by ordinal, so these numbers follow the declaration order of the result's
      // type enum.
      4,
      35,
      37 -> {
        setError(validationResult.message)
      }
      else -> {
        validated()
      }
    }
  }

  fun currentState() = state.value ?: PresentationForm()

  fun updateValidity() {

    val fieldInput = currentState().fieldValue

    val validationResult = validatorNameValidatorUseCase.validate(fieldInput)
    val isValid = validationResult.type == ValidationError.VALID

    state.setValue(currentState().copy(isValidButton = isValid))
  }

  fun setError(errorText: String?) {
    state.setValue(currentState().copy(fieldError = errorText.orEmpty()))
  }


  fun onKeyboardStatusChanged(keyboardStatus: KeyboardState) {
    state.setValue(currentState().copy(showTextField = keyboardStatus == KeyboardState.CLOSED ))
  }
}
