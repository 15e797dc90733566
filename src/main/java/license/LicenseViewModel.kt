/*
 * Holds the license form state in a LiveData and exposes the validator and analytics tracker to
 * the screen. currentState falls back to a fresh PresentationForm whenever no value has been set.
 */
package license

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.validation3.LicenseValidator

class LicenseViewModel(
    val licenseValidatorUseCase: LicenseValidator,
    val analytics: AnalyticsTracker
) {

    val stateLiveData = MutableLiveData<PresentationForm>()

    fun currentState() = stateLiveData.value ?: PresentationForm()

    fun updateLicenseNumber(value: String) {
        val fieldValue = currentState().copy(fieldError = value)
        stateLiveData.setValue(fieldValue)
    }
}
