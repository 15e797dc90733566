/*
 * Checks an entered amount against a current amount and returns the matching Validator result.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.validation.Validator
import app.validation.ValidatorResult

class AmountValidator(
    val validatorResult : Validator,
    val digitalAccountRepository: DigitalAccountDataSource,
    val coroutineContextProvider: AppCoroutines
) {
    /**
     * Zero is checked first; 80 against 50 gives amountGreaterThanCurrent, while 50 against 50
     * passes.
     */
    fun validateAmount(currentAmount: Double, amountText: Double) = when {
        amountText == 0.0 -> validatorResult.zeroAmount()
        amountText > currentAmount -> validatorResult.amountGreaterThanCurrent()
        else -> ValidatorResult()
    }
}
