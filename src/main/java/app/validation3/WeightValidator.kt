/*
 * Checks a weight field: it must be non-empty and, after filtering, parse as a number from 1 to 50
 * inclusive.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

class WeightValidator(val validatorResult: Validator) {

    fun validate(weight: String): ValidatorResult {
        return if (weight.isEmpty()) validatorResult.weightRequired()
        else {
            // Everything except digits and dots is removed before parsing. So "12.5 t" gives 12.5
            // and passes, "12,5" gives 125 and fails the range, and "1.2.3" does not parse and is
            // invalid.
            val weight1 = weight.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: return validatorResult.invalidWeight()
            if (weight1 >= 1 && weight1 <= 50) ValidatorResult() else validatorResult.invalidWeight()
        }
    }

}
