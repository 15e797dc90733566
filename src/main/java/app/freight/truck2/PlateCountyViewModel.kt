/*
 * Keeps the plate-county form state in LiveData. state falls back to a default PresentationForm
 * when nothing has been posted yet, and setError posts a copy that carries the given text as
 * fieldError.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.presentation.model.PresentationForm
import app.validation3.CountyValidator

class PlateCountyViewModel(
    val countyPlateValidatorUseCase: CountyValidator
) {
    val stateLiveData = MutableLiveData<PresentationForm>()
    val state: PresentationForm get() = stateLiveData.value ?: PresentationForm()
    var countyName: String = ""

    fun setError(countyName: String) {
        stateLiveData.value = state.copy(fieldError = countyName)
    }
}
