/*
 * Requires a non-empty code of exactly 11 characters. The raw length is counted, so any
 * punctuation in the input counts.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

class ElevenDigitCodeValidator(val validatorResult: Validator) {

    fun validate(code: String): ValidatorResult {
        return if (code.isEmpty()) validatorResult.codeRequired()
        else if (code.length != 11) validatorResult.invalidCode()
        else ValidatorResult()
    }

}
