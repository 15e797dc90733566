package app.validation3

import app.util2.PlateUtils
import app.validation.Validator
import app.validation.ValidatorResult

/** Checks a licence plate, masked or not: it must be given and be of a known format. */
class PlateValidatorUseCase(val validatorResult: Validator) {

    fun validate(plate: String): ValidatorResult {
        val normalized = PlateUtils.normalizePlate(plate)
        return when {
            normalized.isEmpty() -> validatorResult.emptyPlateError()
            PlateUtils.plateTypeOf(normalized) == null -> validatorResult.invalidPlateError()
            else -> ValidatorResult()
        }
    }
}
