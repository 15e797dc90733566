package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.CpfValidator

class CpfFormController(val cpfValidator: CpfValidator) {

    val formState = MutableLiveData<PresentationForm>()
    fun currentState() = formState.value ?: PresentationForm()

    /**
     * Replaces only fieldError and starts from a default form when none is set.
     */
    fun setError(cpfField: String) {
        val currentForm = currentState().copy(fieldError = cpfField)
        formState.value = currentForm
    }
}
