package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.NameValidator

class AnttNameViewModel(
  val validatorNameValidatorUseCase: NameValidator) {

  val state = MutableLiveData<PresentationForm>()

  fun currentState(): PresentationForm {
    // Empty until first set, so a default form stands in; copies from it keep the other fields.
    return state.value ?: PresentationForm()
  }

  // Puts the given text into the form as the field error
  fun setError(name: String) {
    state.value = currentState()
      .copy(fieldError = name)
  }


}
