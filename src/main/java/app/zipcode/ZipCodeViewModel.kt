/*
 * Holds the zip code screen's form state in LiveData, the looked-up location, and optional success
 * and error callbacks invoked after a lookup.
 */
package app.zipcode

import androidx.lifecycle.MutableLiveData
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
    val state = MutableLiveData<PresentationForm>()
    var location: AddressLocation? = null
    var onSuccess: (() -> Unit)? = null
    var onError: ((DefaultException) -> Unit)? = null
    /**
     * Falls back to a default PresentationForm while state holds null, so the copy calls never
     * start from null.
     */
    fun currentState() = state.value ?: PresentationForm()
    fun clearZipCode() {
        // setValue is LiveData's main-thread setter, so these updates must be made on the main
        // thread.
        state.setValue(currentState().copy(fieldValue = ""))
    }

    fun updateZipCode(text: String) {
        state.setValue(currentState().copy(fieldError = text))
    }
}
