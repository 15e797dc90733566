/*
 * Whitespace, dots and dashes are stripped first. Empty input, or anything other than exactly
 * eleven digits, then gets the Validator's RENAVAM errors.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

/**
 * A vehicle's RENAVAM: eleven digits, the mask's separators aside.
 */
class RenavamValidatorUseCase(val validatorResult: Validator) {

    fun validate(value: String): ValidatorResult {
        val renavam = value.filter { !it.isWhitespace() && it != '.' && it != '-' }
        return when {
            // A text made only of separators, such as "-.", also lands here.
            renavam.isEmpty() -> validatorResult.emptyRenavamError()
            // "123.456.789-01" passes. Ten digits, or a letter, fails.
            renavam.length != 11 || !renavam.all { it.isDigit() } -> validatorResult.invalidRenavamError()
            else -> ValidatorResult()
        }
    }
}
