/*
 * Requires the truck model field to be non-empty; any non-empty value passes.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

class TruckModelValidator(val validatorResult: Validator) {

    fun validate(truckModel: String): ValidatorResult {
        return if (truckModel.isEmpty()) validatorResult.truckModelRequired()
        else ValidatorResult()
    }

}
