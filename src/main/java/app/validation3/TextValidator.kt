/*
 * Uses isBlank, so whitespace-only text counts as missing, unlike the validators that use isEmpty.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

class TextValidator(val validatorResult: Validator) {

    fun validate(text: String): ValidatorResult {
        return if (text.isBlank()) validatorResult.requiredFieldError()
        else ValidatorResult()
    }

}
