/*
 * Holds the truck-trailer review form as a LiveData presentation, checks its fields with injected
 * validators and publishes the outcome as a validation state. validate reads the current
 * presentation, runs one validator per checked field, and sets DATA with a combined flag. The
 * setters copy the presentation with one error text changed and republish it, so observers get a
 * new instance each time. While no presentation has been set, reads fall back to an all-empty one.
 */
package ocr.truck

import androidx.lifecycle.MutableLiveData
import app.validation.ValidatorResult
import app.validation.Validator
import app.validation3.AxleCountValidator
import app.validation3.CountyValidator
import app.validation3.PlateValidatorUseCase
import app.validation3.ElevenDigitCodeValidator
import app.validation3.StateValidator
import app.validation3.TextValidator
import app.validation3.TruckCapacityValidator
import app.validation3.TruckModelValidator
import app.validation3.WeightValidator

class OcrTruckTrailerViewModel(
    val plateValidatorUseCase: PlateValidatorUseCase,
    val renavamValidatorUseCase: ElevenDigitCodeValidator,
    val renavamStateValidatorUseCase: StateValidator,
    val truckModelValidatorUseCase: TruckModelValidator,
    val weightValidatorUseCase: WeightValidator,
    val axleCountValidatorUseCase: AxleCountValidator,
    val emptyValidatorUseCase: TextValidator,
    val countyPlateValidatorUseCase: CountyValidator,
    val capacityValidatorUseCase: TruckCapacityValidator
) {
    /**
     * Only DATA is set in this class; valid lives on the enum constant itself, so every holder of
     * DATA sees the latest value written.
     */
    enum class FormValidationState {
        LOADING,
        DATA,
        ERROR;

        var valid = false
    }

    /**
     * Exposed as a plain Java field; the form-data and brand-error lambdas write to it directly.
     */
    @JvmField
    val formPresentation: MutableLiveData<OcrTruckTrailerFormPresentation> = MutableLiveData()

    /**
     * Returns a new empty presentation while the LiveData holds null, so edits made to that
     * instance are lost unless it is published.
     */
    fun getFormPresentation() = formPresentation.value ?: OcrTruckTrailerFormPresentation()

    val validationState: MutableLiveData<FormValidationState> = MutableLiveData()


    /**
     * Runs every validator without stopping at the first failure, then shows validateFormResult's
     * message whatever the outcome.
     */
    fun validate(validateFormResult: ValidatorResult, displayErrorMessageOnSnackbar: (String) -> Unit) {

        val plateTaskValidation = plateValidatorUseCase.validate(getFormPresentation().truckPlate)
        val renavamTaskValidation =
            renavamValidatorUseCase.validate(getFormPresentation().renavam)
        val renavamStateTaskValidation =
            renavamStateValidatorUseCase.validate(getFormPresentation().renavamState)
        val countyPlateTaskValidation =
            countyPlateValidatorUseCase.validate(getFormPresentation().countyCode)

        val truckModelTaskValidation =
            truckModelValidatorUseCase.validate(getFormPresentation().truckBrand)
        val typeTaskValidation =
            emptyValidatorUseCase.validate(getFormPresentation().type)

        val bodyworkTaskValidation =
            emptyValidatorUseCase.validate(getFormPresentation().bodywork)

        val capacityTaskValidation =
            capacityValidatorUseCase.validate(getFormPresentation().capacity)

        val axleCountTaskValidation =
            axleCountValidatorUseCase.validate(getFormPresentation().axleCount)

        val weightTaskValidation =
            weightValidatorUseCase.validate(getFormPresentation().weight)

        // name and cpfCnpj are not validated, so they never affect the valid flag.
        val list = listOf(
            plateTaskValidation,
            renavamTaskValidation,
            renavamStateTaskValidation,
            countyPlateTaskValidation,

            truckModelTaskValidation,
            typeTaskValidation,
            bodyworkTaskValidation,
            capacityTaskValidation,

            axleCountTaskValidation,

            weightTaskValidation
        )
        validationState.setValue(
            FormValidationState.DATA.apply {
                // True only when every result's type is VALID; for example, one failing weight
                // check makes the whole form invalid.
                valid = list.all { it.type == Validator.ValidationError.VALID }
            }
        )

        displayErrorMessageOnSnackbar(validateFormResult.message)

    }

    /** Each field's error setter: the review form shows [error] under that field (an empty one clears it). */
    fun setLicensePlateError(error: String) = formPresentation.setValue(getFormPresentation().copy(truckPlateTextError = error))
    fun setRenavamError(error: String) = formPresentation.setValue(getFormPresentation().copy(renavamTextError = error))
    /**
     * setModelError writes truckBrandTextError, the field truckModelValidatorUseCase checks, while
     * setBrandError writes typeTextError.
     */
    fun setModelError(error: String) = formPresentation.setValue(getFormPresentation().copy(truckBrandTextError = error))
    fun setBrandError(error: String) = formPresentation.setValue(getFormPresentation().copy(typeTextError = error))
    fun setBodyworkTypeError(error: String) = formPresentation.setValue(getFormPresentation().copy(bodyworkTextError = error))
    fun setLoadCapacityError(error: String) = formPresentation.setValue(getFormPresentation().copy(capacityTextError = error))
    fun setTapweightError(error: String) = formPresentation.setValue(getFormPresentation().copy(weightTextError = error))
    fun setAxleCountError(error: String) = formPresentation.setValue(getFormPresentation().copy(axleCountTextError = error))
    fun setCountyPlateError(error: String) = formPresentation.setValue(getFormPresentation().copy(countyCodeTextError = error))
    fun setRenavamStateError(error: String) = formPresentation.setValue(getFormPresentation().copy(renavamStateTextError = error))

    /**
     * Every value is a String defaulting to empty, each input paired with its error text; name and
     * cpfCnpj have error fields that no setter here writes.
     */
    data class OcrTruckTrailerFormPresentation(
        var truckPlate: String = "",
        var truckPlateTextError: String = "",

        var renavam: String = "",
        var renavamTextError: String = "",

        var renavamState: String = "",
        var renavamStateTextError: String = "",

        var countyCode: String = "",
        var countyCodeTextError: String = "",

        var bodywork: String = "",
        var bodyworkTextError: String = "",

        var type: String = "",
        var typeTextError: String = "",

        var truckBrand: String = "",
        var truckBrandTextError: String = "",

        var axleCount: String = "",
        var axleCountTextError: String = "",

        var weight: String = "",
        var weightTextError: String = "",

        var name: String = "",
        var nameTextError: String = "",

        var cpfCnpj: String = "",
        var cpfCnpjTextError: String = "",

        var capacity: String = "",
        var capacityTextError: String = "",
    )

}
