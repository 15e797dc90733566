/*
 * Checks an SMS token's shape and exposes the user repository and coroutine context to the actions
 * built on it.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.UserRepository
import app.validation.Validator
import app.validation.ValidatorResult
import logging.Logger

private const val ALLOWED_SMS_TOKEN_LENGTH = 4

class SmsTokenValidator (
    val userRepository: UserRepository,
    private val validatorResult: Validator,
    private val log: Logger,
    val coroutineContextProvider: AppCoroutines,
) {
    /**
     * Only length is checked, not the characters. "" gives the required-field error, "123" gives
     * the invalid-field error, and "1234" passes with a default result.
     */
    fun validateSmsToken(tokenSms: String): ValidatorResult {
        return when {
            tokenSms.isEmpty() -> validatorResult.requiredFieldError()
            tokenSms.length != ALLOWED_SMS_TOKEN_LENGTH -> validatorResult.invalidFieldError()
            else -> ValidatorResult()
        }
    }
}
