package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationForm
import app.validation3.RenavamValidatorUseCase

class RenavamFormViewModel(
  private val renavamValidatorUseCase: RenavamValidatorUseCase,
  private val analytics: AnalyticsTracker
) {

  val stateData = MutableLiveData<PresentationForm>()

  val state: PresentationForm
    get() = stateData.value ?: PresentationForm()

  var renavam: String = ""

  fun updateRenavam(text: String?) {
    stateData.value = state.copy(fieldError = (text))
  }
}
