package app.zipcode

import androidx.lifecycle.e0_2
import app.base.BaseViewModel
import app.presentation.model.PresentationForm
import app.usecase.AddressLocationUseCases
import app.validation3.ZipCodeValidator
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.address.AddressLocation

class ZipCodeViewModel(
    val addressLocationUseCase: AddressLocationUseCases,
    val zipCodeValidatorUseCase: ZipCodeValidator
) : BaseViewModel() {
    val state = e0_2<PresentationForm>()
    /**
     * Set by ZipCodeLookupCoroutine after a successful lookup.
     */
    var location: AddressLocation? = null
    var onSuccess: (() -> Unit)? = null
    /**
     * When left null, the lookup result is not reported.
     */
    var onError: ((DefaultException) -> Unit)? = null
    /**
     * Falls back to a default PresentationForm while the state is empty, so callers always have a
     * form to copy.
     */
    fun currentState() = state.d() ?: PresentationForm()
    fun clearZipCode() {
        state.l(currentState().copy(fieldValue = ""))
    }

    fun updateZipCode(text: String) {
        state.l(currentState().copy(fieldError = text))
    }
}
