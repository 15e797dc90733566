/*
 * Holds the truck registration form and checks it. Each edit replaces the whole
 * OcrTruckFormPresentation in formState, as the axle-count error listener does. getCurrentForm
 * falls back to a blank form when nothing has been set yet. validate runs seven validators over
 * the current fields and posts DATA to validationState with its valid flag set. It then hands the
 * message of the given result to the callback.
 */
package app.brirelio

import androidx.lifecycle.MutableLiveData
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation3.AxleCountValidator
import app.validation3.CountyValidator
import app.validation3.PlateValidatorUseCase
import app.validation3.RenavamValidatorUseCase
import app.validation3.StateValidator
import app.validation3.TruckModelValidator
import app.validation3.WeightValidator

class TruckFormViewModel constructor(val plateValidatorUseCase: PlateValidatorUseCase,
    val renavamValidatorUseCase: RenavamValidatorUseCase,
    val renavanStateValidatorUseCase: StateValidator,
    val truckModelValidatorUseCase: TruckModelValidator,
    val weightValidatorUseCase: WeightValidator,
    val axleCountValidatorUseCase: AxleCountValidator,
    val countyPlateValidatorUseCase: CountyValidator) {

    val formState = MutableLiveData<OcrTruckFormPresentation>()
    val validationState = MutableLiveData<ValidationState>()

    fun validate(result: ValidatorResult, callback: (String)-> Unit) {
        // Every validator runs even after one fails, because all results are built into the array
        // before any is checked.
        val validations = arrayOf(
            plateValidatorUseCase.validate(getCurrentForm().truckPlate),
            renavamValidatorUseCase.validate(getCurrentForm().renavam),
            renavanStateValidatorUseCase.validate(getCurrentForm().renavamState),
            countyPlateValidatorUseCase.validate(getCurrentForm().countyCode),
            truckModelValidatorUseCase.validate(getCurrentForm().truckBrand),
            axleCountValidatorUseCase.validate(getCurrentForm().axleCount),
            weightValidatorUseCase.validate(getCurrentForm().weight)
        )

        val first = validations.firstOrNull { it.type != Validator.ValidationError.VALID }
        // valid lives on the enum constant, so everything holding DATA sees the same flag; one
        // non-VALID result, for example, makes it false for every observer.
        ValidationState.DATA.valid = first == null
        validationState.setValue(ValidationState.DATA)

        // The callback gets the message of the passed-in result, not anything from the seven
        // checks.
        callback.invoke(result.message)
    }

    fun getCurrentForm(): OcrTruckFormPresentation {
        // getValue is null before the first setValue, which gives an all-blank form.
        return formState.getValue() ?: OcrTruckFormPresentation()
    }

    data class OcrTruckFormPresentation(
        var truckPlate: String = "",
        val truckPlateTextError: String = "",

        var renavam: String = "",
        val renavamTextError: String = "",

        var renavamState: String = "",
        val renavamStateTextError: String = "",

        var countyCode: String = "",
        val countyCodeTextError: String = "",

        var truckBrand: String = "",
        val truckBrandTextError: String = "",

        var axleCount: String = "",
        val axleCountTextError: String = "",

        var weight: String = "",
        val weightTextError: String = "",

        val name: String = "",
        val nameTextError: String = "",
        val cpfCnpj: String = "",
        val cpfCnpjTextError: String = "",

        val capacity: String = "",
        val capacityTextError: String = ""
    )

    enum class ValidationState {
        LOADING, DATA, ERROR;

        var valid: Boolean = false
    }
}
