package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

/**
 * The check of a freight payment card number (PaymentNumberController): required, and 16 digits
 * once the mask's separators are left out.
 */
class SyncRepository(val validatorResult: Validator) {

    fun validate(number: String?): ValidatorResult = when {
        number.isNullOrBlank() -> validatorResult.emptyPaymentNumberError()
        number.count { it.isDigit() } != 16 -> validatorResult.invalidPaymentNumberError()
        else -> ValidatorResult()
    }
}
