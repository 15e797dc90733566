package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

/**
 * A tractor's tare as the KG mask gives it ("12.500"): required and above zero.
 */
class TareValidatorUseCase(val validatorResult: Validator) {

    fun validate(tare: String): ValidatorResult {
        if (tare.isBlank()) return validatorResult.emptyTareError()
        val tons = tare.trim().replace(',', '.').toDoubleOrNull()
        return if (tons == null || tons <= 0.0) validatorResult.invalidTareError() else ValidatorResult()
    }
}
