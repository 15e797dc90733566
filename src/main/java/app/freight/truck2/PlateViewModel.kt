/*
 * Keeps a plate form's PresentationForm in LiveData alongside the raw plate string, a plate
 * validator, a resource provider and an analytics tracker.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.resources.ResourceProvider
import app.validation3.PlateValidatorUseCase

class PlateViewModel(
    val plateValidatorUseCase: PlateValidatorUseCase,
    val resourceManager: ResourceProvider,
    val analytics: AnalyticsTracker
) {

    val state: MutableLiveData<PresentationForm> = MutableLiveData()

    /**
     * Falls back to a fresh PresentationForm when nothing has been set yet, without storing it, so
     * callers copy from defaults.
     */
    fun getState(): PresentationForm = state.value ?: PresentationForm()

    var plate = ""

    /**
     * Replaces only fieldError; every other field of the current or default form is kept.
     */
    fun setError(value: String) {
        state.value = getState().copy(fieldError = value)
    }
}
