package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

/**
 * A truck plate: the old form ABC1234 or the Mercosul form ABC1D23, with or without the mask's
 * space or dash and in either case.
 */
class PlateValidatorUseCase(val validatorResult: Validator) {

    fun validate(value: String): ValidatorResult {
        val plate = value.uppercase().filter { it.isLetterOrDigit() }
        return when {
            plate.isEmpty() -> validatorResult.emptyPlateError()
            !Regex("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}").matches(plate) -> validatorResult.invalidPlateError()
            else -> ValidatorResult()
        }
    }
}
