package app.selrivia

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.validation3.DataAccessServiceC

class SelriViaViewModel(
    val pisValidatorUseCase: DataAccessServiceC,
    val analytics: AnalyticsTracker
) {
    val state = MutableLiveData<PresentationForm>()
    /**
     * Falls back to a default PresentationForm while state.value is null, so copy() never starts
     * from null.
     */
    val stateValue get() = state.value ?: PresentationForm()

    fun updatePis(value: String) {
        state.setValue(stateValue.copy(fieldError = value))
    }
}
