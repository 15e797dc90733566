/*
 * Requires the county field to be non-empty; any non-empty text passes.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

class CountyValidator(val validatorResult: Validator) {

    fun validate(county: String): ValidatorResult {
        return if (county.isEmpty()) validatorResult.countyRequired()
        else ValidatorResult()
    }

}
