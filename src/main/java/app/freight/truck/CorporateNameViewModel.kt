package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.NameValidator

class CorporateNameViewModel(
  val corporateNameValidatorUseCase: NameValidator) {

  val state = MutableLiveData<PresentationForm>()

  fun currentState(): PresentationForm {
    // Null until the first assignment, so a default form stands in; copies from it keep other
    // fields.
    return state.value ?: PresentationForm()
  }

  // Puts the given text into the form as the field error
  fun setError(name: String) {
    state.value = currentState()
      .copy(fieldError = name)
  }


}
