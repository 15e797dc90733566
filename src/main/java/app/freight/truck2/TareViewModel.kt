/*
 * Holds the tare form's PresentationForm in LiveData together with a tare validator and an
 * analytics tracker.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.validation3.TareValidatorUseCase

class TareViewModel(
    val tareValidatorUseCase: TareValidatorUseCase,
    val analytics: AnalyticsTracker
) {

    val state: MutableLiveData<PresentationForm> = MutableLiveData()

    /**
     * Returns a default PresentationForm when no value exists yet; that default is not written
     * back.
     */
    fun getState(): PresentationForm = state.value ?: PresentationForm()

    /**
     * Copies the current or default form, changing only fieldError, and publishes the result.
     */
    fun setError(value: String) {
        state.value = getState().copy(fieldError = value)
    }
}
