/*
 * Requires a non-empty license that is exactly 11 characters once formatting is stripped.
 */
package app.validation3

import app.util2.AppUtils2.stripFormatting
import app.validation.Validator
import app.validation.ValidatorResult

class LicenseValidator(val validatorResult: Validator) {
    fun validate(license: String): ValidatorResult {
        return if (license.isEmpty()) validatorResult.licenseRequired()
        else if (license.stripFormatting().length != 11) validatorResult.invalidLicense()
        else ValidatorResult()
    }

}
