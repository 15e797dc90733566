package app.selrivia

import androidx.lifecycle.e0_2
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.validation3.DataAccessServiceC

class SelriViaViewModel(
    val pisValidatorUseCase: DataAccessServiceC,
    val analytics: AnalyticsTracker
) {
    val state = e0_2<PresentationForm>()
    /**
     * Falls back to a default PresentationForm while state.d() is null, so copy() never starts
     * from null.
     */
    val stateValue get() = state.d() ?: PresentationForm()

    fun updatePis(value: String) {
        state.l(stateValue.copy(fieldError = value))
    }
}
