package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.CpfValidator

class CpfFormHolder(val cpfValidator: CpfValidator) {

    val formState = MutableLiveData<PresentationForm>()
    fun currentState() = formState.value ?: PresentationForm()

    /**
     * Replaces only fieldError and starts from a default form when none is set.
     */
    fun setError(cpfValue: String) {
        val currentForm = currentState().copy(fieldError = cpfValue)
        formState.value = currentForm
    }

    /**
     * Clears only fieldValue; displayValue and the other fields keep their values.
     */
    fun resetCpf() {
        val cpfForm = currentState().copy(fieldValue = "")
        formState.value = cpfForm
    }
}
