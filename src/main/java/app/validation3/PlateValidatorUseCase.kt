package app.validation3

import app.util2.AppUtils2
import app.validation.Validator
import app.validation.ValidatorResult

/** A truck plate in the national or the Mercosul format. */
class PlateValidatorUseCase(val validatorResult: Validator) {

    fun validate(plate: String): ValidatorResult = when {
        plate.isEmpty() -> validatorResult.emptyPlateError()
        AppUtils2.findPlateType(AppUtils2.stripFormatting(plate)) == null -> validatorResult.invalidPlateError()
        else -> ValidatorResult()
    }
}
