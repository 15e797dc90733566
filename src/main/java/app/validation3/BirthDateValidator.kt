/*
 * Checks a birth date field. It must be present and pass DocumentValidator.isValidBirthDate. It
 * must also be 8 characters once stripped of formatting and fall before the moment exactly 18
 * years ago; any other case is reported as underage.
 */
package app.validation3

import app.util2.AppUtils2.stripFormatting
import app.util2.toDate
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator
import java.util.Calendar
import java.util.Date

class BirthDateValidator(val validatorResult: Validator) {

    fun validate(birthDate: String): ValidatorResult {
        return if (birthDate.isEmpty()) validatorResult.birthDateRequired()
        else if (!DocumentValidator.isValidBirthDate(birthDate)) validatorResult.invalidBirthDate()
        else {
            var isAdult = false
            // A date that is not 8 characters after stripping, or that toDate cannot parse, leaves
            // isAdult false and returns underageBirthDate rather than an invalid-date error.
            if (birthDate.stripFormatting().length == 8) {
                val date = birthDate.toDate()
                if (date != null) {
                    // the birth date must lie before today minus 18 years
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    val year = calendar.get(Calendar.YEAR) - 18
                    // The year is set back only while it stays positive. The cutoff keeps today's
                    // month, day and clock time, and before is strict.
                    if (year > 0) {
                        calendar.set(Calendar.YEAR, year)
                    }
                    isAdult = date.before(calendar.time)
                }
            }
            if (isAdult) ValidatorResult() else validatorResult.underageBirthDate()
        }
    }

}
