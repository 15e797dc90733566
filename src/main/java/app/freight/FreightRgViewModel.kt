package app.freight

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.presentation.model.PresentationForm
import app.validation3.CacheRepository

class FreightRgViewModel(
        val validatorRGValidatorUseCase: CacheRepository,
        val analytics: AnalyticsTracker
) : BaseViewModel() {

    val stateLiveData: MutableLiveData<PresentationForm> = MutableLiveData()

    fun updateFieldError(error: String?) {
        // Replaces only fieldError; the value, validity and keyboard flags are kept. A null error
        // is stored as empty.
        stateLiveData.value = getCurrentState().copy(fieldError = error.orEmpty())
    }

    /**
     * Falls back to a default form when nothing has been set, so callers never get null.
     */
    fun getCurrentState(): PresentationForm = stateLiveData.value ?: PresentationForm()
}
