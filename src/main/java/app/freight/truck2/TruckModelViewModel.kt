/*
 * Holds a truck model form's state LiveData, the entered model string (empty at first) and the
 * validator used to check it.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.TruckModelValidator

class TruckModelViewModel(val truckModelValidatorUseCase: TruckModelValidator) {

    val state: MutableLiveData<PresentationForm> = MutableLiveData()

    /**
     * Returns a default PresentationForm when nothing has been set; the default is not stored.
     */
    fun getState(): PresentationForm = state.value ?: PresentationForm()

    var truckModel = ""

    /**
     * Publishes a copy of the current or default form with only fieldError replaced.
     */
    fun setError(value: String) {
        state.value = getState().copy(fieldError = value)
    }
}
