package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.CnpjValidator

class CnpjViewModel (val cnpjValidatorUseCase: CnpjValidator){
  val state = MutableLiveData<PresentationForm>()

  // Clears the typed value
  fun validate() {
    state.value = currentState()
      .copy(fieldValue = "")
  }

  fun currentState(): PresentationForm {
    // State is null until first set, so a default form is returned; every update copies from it,
    // keeping untouched fields.
    return state.value ?: PresentationForm()
  }

  // Puts the given text into the form as the field error
   fun setError(name: String) {
    state.value = currentState()
      .copy(fieldError = name)
  }

}
