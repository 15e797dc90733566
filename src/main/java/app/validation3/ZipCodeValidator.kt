/*
 * Requires a non-empty zip code that is exactly 8 characters once formatting is stripped.
 */
package app.validation3

import app.util2.AppUtils2.stripFormatting
import app.validation.Validator
import app.validation.ValidatorResult

class ZipCodeValidator(val validatorResult: Validator) {

    fun validate (zipCode: String): ValidatorResult {
        return if (zipCode.isEmpty()) validatorResult.zipCodeRequired()
        else if (zipCode.stripFormatting().length != 8) validatorResult.invalidZipCode()
        else ValidatorResult()
    }

}
