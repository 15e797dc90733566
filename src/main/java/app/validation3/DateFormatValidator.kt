/*
 * Requires a non-empty date that passes the same isValidBirthDate check as the other date
 * validators, reporting its own format errors.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

class DateFormatValidator(val validatorResult: Validator) {

    fun validate(date: String): ValidatorResult {
        return if (date.isEmpty()) validatorResult.dateFormatRequired()
        else if (!DocumentValidator.isValidBirthDate(date)) validatorResult.invalidDateFormat()
        else ValidatorResult()
    }

}
