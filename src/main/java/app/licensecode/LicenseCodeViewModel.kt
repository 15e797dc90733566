/*
 * Holds the license code form state as LiveData of PresentationForm, plus a one-shot event stream
 * that the fragment turns into the info dialog. The validator is exposed for the fragment to call
 * directly.
 */
package app.licensecode

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.events.SingleEventLiveData
import app.presentation.model.PresentationForm
import app.validation3.ElevenDigitCodeValidator

class LicenseCodeViewModel constructor(val licenseCodeValidatorUseCase: ElevenDigitCodeValidator, val analytics: AnalyticsTracker) {

    @JvmField
    val uiState = MutableLiveData<PresentationForm>()
    val events = SingleEventLiveData<LicenseCodeEvent>()

    /**
     * Never returns null: it falls back to a default PresentationForm.
     */
    fun getUiState() = uiState.value ?: PresentationForm()

    fun onLicenseCodeInput(licenseCode: String) {
        uiState.value = getUiState().copy(fieldError = licenseCode)
    }

    sealed class LicenseCodeEvent {
        object ShowLicenseInfo : LicenseCodeEvent()
    }
}
