/*
 * Checks an axle count field: it must be non-empty and contain a whole number from 1 to 3.
 */
package app.validation3

import app.util2.AppUtils2.digitsOnly
import app.validation.Validator
import app.validation.ValidatorResult

class AxleCountValidator(val validatorResult: Validator) {

    fun validate(axleCount: String): ValidatorResult {
        return if (axleCount.isEmpty()) validatorResult.axleCountRequired()
        else {
            // Non-digits are removed first with digitsOnly. So "2 axles" can pass, while "4" or
            // text with no digits is invalid.
            val axleCount1 = axleCount.digitsOnly().toIntOrNull()
            if (axleCount1 != null && axleCount1 in 1..3) ValidatorResult() else validatorResult.invalidAxleCount()
        }
    }
}
