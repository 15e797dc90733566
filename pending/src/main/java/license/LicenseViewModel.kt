package license

import androidx.lifecycle.e0_2
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.validation3.LicenseValidator

class LicenseViewModel(
    val licenseValidatorUseCase: LicenseValidator,
    val analytics: AnalyticsTracker
) {

    val stateLiveData = e0_2<PresentationForm>()

    /**
     * Falls back to a default PresentationForm when nothing is stored yet, so callers never
     * receive null.
     */
    fun currentState() = stateLiveData.d() ?: PresentationForm()

    fun updateLicenseNumber(value: String) {
        val fieldValue = currentState().copy(fieldError = value)
        stateLiveData.l(fieldValue)
    }
}
