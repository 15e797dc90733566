/*
 * Validates new passwords, their confirmation and SMS tokens, and sends a token value to the
 * repository on the AppCoroutines context. Each validator is a when chain that returns the first
 * failing ValidatorResult from the Validator, or an empty ValidatorResult when every check passes.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.util2.AppUtils2
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator
import kotlinx.coroutines.withContext

class PasswordUseCase(
    val validatorResult: Validator,
    val digitalAccountRepository: DigitalAccountDataSource,
    val coroutineContextProvider: AppCoroutines
) {

    /**
     * Calls confirmToken with the value on the provider's context and returns nothing from it.
     */
    suspend fun requestSmsToken(value: String) {
        withContext(coroutineContextProvider.coroutineContext) {
            digitalAccountRepository.confirmToken(value)
        }

    }

    /**
     * Checks only emptiness and minimum length; the digit-pattern and repeated-character checks
     * run only in validatePasswordConfirmation.
     */
    fun validateNewPassword(newPsw: String): ValidatorResult {
        return when {
            newPsw.isEmpty() -> validatorResult.emptyPassword()
            !DocumentValidator.hasMinimumLength(newPsw) -> validatorResult.shortPassword()
            else -> ValidatorResult()
        }
    }

    /**
     * Checks run in order: new password, then confirmation, then equality, so an empty new
     * password is reported even when the confirmation is empty too.
     */
    fun validatePasswordConfirmation(newPsw: String, confirmPsw: String): ValidatorResult {
        return when {
            newPsw.isEmpty() -> validatorResult.emptyPassword()
            !DocumentValidator.hasMinimumLength(newPsw) -> validatorResult.shortPassword()
            DocumentValidator.hasValidDigitPattern(newPsw) -> validatorResult.invalidPasswordDigits()
            AppUtils2.isRepeatedChar(newPsw) -> validatorResult.repeatedPasswordChars()

            confirmPsw.isEmpty() -> validatorResult.emptyConfirmation()
            !DocumentValidator.hasMinimumLength(confirmPsw) -> validatorResult.shortConfirmation()
            DocumentValidator.hasValidDigitPattern(confirmPsw) -> validatorResult.invalidConfirmationDigits()
            AppUtils2.isRepeatedChar(confirmPsw) -> validatorResult.repeatedConfirmationChars()

            newPsw != confirmPsw -> validatorResult.passwordMismatch()

            else -> ValidatorResult()
        }
    }

    fun validateSmsToken(tokenSms: String): ValidatorResult {
        return when {
            tokenSms.isEmpty() -> validatorResult.emptyToken()
            // Exactly six characters pass; "12345" fails, and the characters need not be digits.
            tokenSms.length != 6 -> validatorResult.invalidTokenLength()
            else -> ValidatorResult()
        }
    }
}
