/*
 * Holds the county plate form state with its validator. updatePlate posts a changed copy of the
 * current form, and compositionType must be assigned before anything reads it.
 */
package app.freight.register

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationTrailerForm
import app.validation3.CountyValidator
import br.com.dalderia.domain.model.freight.CompositionType

class TruckCountyPlateState(
    val truckCountyPlateValidator: CountyValidator
) {
    val state = MutableLiveData<PresentationTrailerForm>()

    lateinit var compositionType: CompositionType

    fun currentState(): PresentationTrailerForm = state.value ?: PresentationTrailerForm()

    fun updatePlate(plate: String) = state.postValue(
        currentState().copy(fieldError = plate)
    )
}
