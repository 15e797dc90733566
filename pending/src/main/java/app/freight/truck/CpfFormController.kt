package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.CpfValidator

class CpfFormController(val cpfValidator: CpfValidator) {

    val formState = MutableLiveData<PresentationForm>()
    fun currentState() = formState.value ?: PresentationForm()

    /**
     * Replaces only displayValue and starts from a default form when none is set.
     */
    fun updateCpf(cpfField: String?) {
        val currentForm = currentState().copy(displayValue = cpfField)
        formState.value = currentForm
    }
}
