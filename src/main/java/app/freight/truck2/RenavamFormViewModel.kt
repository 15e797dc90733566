/*
 * Holds observable form state plus the entered renavam text, and lets callers set a field error on
 * it.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.validation3.RenavamValidatorUseCase

class RenavamFormViewModel(
  val renavamValidatorUseCase: RenavamValidatorUseCase,
  val analytics: AnalyticsTracker
) {

  val stateData = MutableLiveData<PresentationForm>()

  val state: PresentationForm
    get() = stateData.value ?: PresentationForm()

  var renavam: String = ""

  fun setError(text: String) {
    // Copies the current or default state, so its other fields are kept.
    stateData.value = state.copy(fieldError = (text))
  }
}
