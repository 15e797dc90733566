/*
 * Keeps a CNPJ form's PresentationForm in LiveData beside the validator that screens check it
 * with; currentState gives that value or a fresh default form, and updates write back changed
 * copies.
 */
package app.freight.truck

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.CnpjValidator

class CnpjFormHolder(
    val cnpjValidator: CnpjValidator
) {

    val formState = MutableLiveData<PresentationForm>()
    fun currentState() = formState.value ?: PresentationForm()

    /**
     * Changes only fieldError; fieldValue and the flags keep their values.
     */
    fun setError(cnpjValue: String) {
        val currentForm = currentState().copy(fieldError = cnpjValue)
        formState.value = currentForm
    }
}
