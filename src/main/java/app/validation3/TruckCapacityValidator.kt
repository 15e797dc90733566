package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

class TruckCapacityValidator(val validatorResult: Validator) {

    fun validate(truckCapacity: String): ValidatorResult {
        return if (truckCapacity.isEmpty()) validatorResult.truckCapacityRequired()
        else if (truckCapacity.toDouble() >= 1 && truckCapacity.toDouble() <= 25) ValidatorResult()
        else validatorResult.invalidTruckCapacity()
    }

}
