package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

/** The mobile phone rule: DDD and 9 followed by eight digits. */
class LeaderboardRepository(val validatorResult: Validator) {

    fun validate(phone: String): ValidatorResult = when {
        phone.isEmpty() -> validatorResult.emptyMobilePhoneError()
        !DocumentValidator.isValidPhone(phone) -> validatorResult.invalidMobilePhoneError()
        else -> ValidatorResult()
    }
}
