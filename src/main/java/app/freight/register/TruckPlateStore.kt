/*
 * Holds the plate field state in a MutableLiveData next to the plate validator and analytics
 * tracker; compositionType is lateinit and throws if it is read before it is set.
 */
package app.freight.register

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationTrailerForm
import app.validation3.PlateValidatorUseCase
import br.com.dalderia.domain.model.freight.CompositionType

class TruckPlateStore(
    val plateValidator: PlateValidatorUseCase,
    val analytics: AnalyticsTracker
) {

    val stateLiveData = MutableLiveData<PresentationTrailerForm>()

    lateinit var compositionType: CompositionType

    /**
     * Returns a default form until a value has been stored.
     */
    fun currentState(): PresentationTrailerForm = stateLiveData.value ?: PresentationTrailerForm()

    fun setPlate(plate: String) {
        stateLiveData.value = currentState().copy(fieldError = plate)
    }
}
