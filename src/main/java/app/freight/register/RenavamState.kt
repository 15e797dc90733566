/*
 * Holds the RENAVAM form state along with its validator and analytics tracker. currentState
 * returns a default form until state has a value.
 */
package app.freight.register

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationTrailerForm
import app.validation3.RenavamValidatorUseCase
import br.com.dalderia.domain.model.freight.CompositionType

class RenavamState(
    val renavamValidator: RenavamValidatorUseCase,
    val analytics: AnalyticsTracker
) {
    val state = MutableLiveData<PresentationTrailerForm>()

    lateinit var compositionType: CompositionType

    fun currentState(): PresentationTrailerForm = state.value ?: PresentationTrailerForm()

    /**
     * postValue delivers the new form later on the main thread, so calling currentState straight
     * after this still returns the older form.
     */
    fun updateRenavam(renavam: String) = state.postValue(
        currentState().copy(fieldError = renavam)
    )
}
