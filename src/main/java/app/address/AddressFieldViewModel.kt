/*
 * Holds the street and neighborhood form state as one snapshot in a LiveData, and derives button
 * enablement and error text from a shared text validator. Each method reads currentState(), copies
 * it with the changed fields and publishes the copy through setValue, so calls must run on the
 * main thread.
 */
package app.address

import androidx.lifecycle.MutableLiveData
import app.validation.Validator
import app.validation3.TextValidator

class AddressFieldViewModel constructor(val emptyFieldValidatorUseCase: TextValidator) {

    data class Presentation(
        var streetFieldValue: String = "",
        var neighborhoodFieldValue: String = "",
        val isValidButton: Boolean = false,
        val showTextField: Boolean = false,
        val streetFieldError: String = "",
        val neighborhoodFieldError: String = ""
    )

    val state: MutableLiveData<Presentation> = MutableLiveData()

    fun currentState(): Presentation {
        /**
         * Falls back to a default snapshot before any value is set, so early callers see empty
         * fields, no errors and a disabled button.
         */
        return state.value ?: Presentation()
    }

    inline fun validateField(value: String, setError: (String) -> Unit): Validator.ValidationError {

        val validatorError = emptyFieldValidatorUseCase.validate(value)

        // Clears the previous error first, so a field that is now filled does not keep its old
        // text; only EMPTY_FIELD sets a message again.
        setError("")

        when (validatorError.type) {
            Validator.ValidationError.EMPTY_FIELD -> setError(validatorError.message)
            else -> Unit
        }

        return validatorError.type
    }

    fun updateValidButton() {

        val streetValue = currentState().streetFieldValue
        val neighborhoodValue = currentState().neighborhoodFieldValue

        val streetValidationError = emptyFieldValidatorUseCase.validate(streetValue)
        val neighborhoodValidationError = emptyFieldValidatorUseCase.validate(neighborhoodValue)

        // Both fields must be VALID, e.g. street "Main" with an empty neighborhood leaves the
        // button disabled.
        val isValidButton = streetValidationError.type == Validator.ValidationError.VALID
                && neighborhoodValidationError.type == Validator.ValidationError.VALID

        val newState = currentState().copy(
            isValidButton = isValidButton
        )

        state.setValue(newState)
    }

    fun showStreetFieldError(streetFieldError: String) {
        val newState = currentState().copy(streetFieldError = streetFieldError)
        state.setValue(newState)
    }

    fun showNeighborhoodFieldError(neighborhoodFieldError: String) {
        val newState = currentState().copy(neighborhoodFieldError = neighborhoodFieldError)
        state.setValue(newState)
    }
}
