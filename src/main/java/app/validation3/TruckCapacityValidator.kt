/*
 * Requires a truck capacity that parses as a Double between 1 and 25 inclusive.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

class TruckCapacityValidator(val validatorResult: Validator) {

    fun validate(truckCapacity: String): ValidatorResult {
        return if (truckCapacity.isEmpty()) validatorResult.truckCapacityRequired()
        else if (runCatching { truckCapacity.toDouble() }.getOrNull()?.let { it >= 1 && it <= 25 } == true) ValidatorResult()
        else validatorResult.invalidTruckCapacity()
    }

}
