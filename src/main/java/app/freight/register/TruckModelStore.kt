/*
 * Holds the truck-model field state in a MutableLiveData next to its validator; compositionType is
 * lateinit and throws if it is read before it is assigned.
 */
package app.freight.register

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationTrailerForm
import app.validation3.TruckModelValidator
import br.com.dalderia.domain.model.freight.CompositionType

class TruckModelStore(val validator: TruckModelValidator) {
    val stateLiveData = MutableLiveData<PresentationTrailerForm>()

    lateinit var compositionType: CompositionType

    /**
     * Falls back to a default form while the LiveData holds no value yet.
     */
    fun currentState(): PresentationTrailerForm = stateLiveData.value ?: PresentationTrailerForm()

    fun setModel(model: String) {
        stateLiveData.value = currentState().copy(fieldError = model)
    }
}
