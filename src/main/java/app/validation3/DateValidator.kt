/*
 * Same checks as the date-format validator, but reports dateRequired and invalidDate instead.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

class DateValidator(val validatorResult: Validator) {

    fun validate(date: String): ValidatorResult {
        return if (date.isEmpty()) validatorResult.dateRequired()
        else if (!DocumentValidator.isValidBirthDate(date)) validatorResult.invalidDate()
        else ValidatorResult()
    }

}
