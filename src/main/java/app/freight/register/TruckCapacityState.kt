/*
 * Holds the truck capacity form state with its validator. currentState returns a default form
 * until state has a value, and updateCapacity posts a changed copy of it.
 */
package app.freight.register

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationTrailerForm
import app.validation3.TruckCapacityValidator
import br.com.dalderia.domain.model.freight.CompositionType

class TruckCapacityState(
    val truckCapacityValidator: TruckCapacityValidator
) {
    val state = MutableLiveData<PresentationTrailerForm>()

    lateinit var compositionType: CompositionType

    fun currentState(): PresentationTrailerForm = state.value ?: PresentationTrailerForm()

    fun updateCapacity(capacity: String) = state.postValue(
        currentState().copy(fieldError = capacity)
    )
}
