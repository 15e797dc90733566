/*
 * Holds the number and complement form snapshot in a LiveData; callers replace it with modified
 * copies, and currentState() returns a default empty snapshot until the first value is set.
 */
package app.address

import androidx.lifecycle.MutableLiveData
import app.validation3.TextValidator

class NumberFieldViewModel constructor(val emptyFieldValidatorUseCase: TextValidator) {

    data class Presentation(
            var numberFieldValue:  String = "",
            var complementFieldValue:  String = "",
            val isValidButton: Boolean = false,
            val showTextField: Boolean = false,
            val numberFieldError: String = ""
    )

    val state: MutableLiveData<Presentation> = MutableLiveData()

    fun currentState(): Presentation {
        return state.value ?: Presentation()
    }

    fun showNumberError(numberFieldError: String) {
        val newState = currentState().copy(numberFieldError = numberFieldError)
        state.setValue(newState)
    }
}
