package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

/**
 * The check of a driver's RG (FreightRgViewModel, DriverFormViewModel): required, and 5 to 14
 * letters or digits once the separators are left out.
 */
class CacheRepository(val validatorResult: Validator) {
    fun validate(rg: String?): ValidatorResult = when {
        rg.isNullOrBlank() -> validatorResult.emptyRgError()
        rg.count { it.isLetterOrDigit() } !in 5..14 -> validatorResult.invalidRgError()
        else -> ValidatorResult()
    }
}
