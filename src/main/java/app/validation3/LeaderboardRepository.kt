package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

/**
 * A mobile phone number: area code and nine digits, masked or not.
 */
class LeaderboardRepository(val validatorResult: Validator) {

    fun validate(phoneNumber: String): ValidatorResult = when {
        phoneNumber.isBlank() -> validatorResult.emptyMobilePhoneError()
        !DocumentValidator.isValidPhone(phoneNumber) -> validatorResult.invalidMobilePhoneError()
        else -> ValidatorResult()
    }
}
