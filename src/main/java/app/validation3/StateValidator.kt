/*
 * Requires the state field to be non-empty; any non-empty value passes.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

class StateValidator(val validatorResult: Validator) {

    fun validate(uf: String): ValidatorResult {
        return if (uf.isEmpty()) validatorResult.stateRequired()
        else ValidatorResult()
    }

}
