package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

/**
 * The messages of the password checks, and the password rules of sign-up, password reset and
 * password change: at least 6 characters, confirmed.
 */
class PasswordValidatorUseCase(val messages: Validator) {

    /** Checks the password first, then its confirmation; only the first failure is returned. */
    fun validate(password: String, confirmPassword: String): ValidatorResult = when {
        password.isEmpty() -> messages.passwordRequired()
        !DocumentValidator.hasMinimumLength(password) -> messages.invalidPassword()
        confirmPassword.isEmpty() -> messages.emptyConfirmation()
        !DocumentValidator.hasMinimumLength(confirmPassword) -> messages.invalidConfirmPasswordError()
        password != confirmPassword -> messages.passwordMismatch()
        else -> ValidatorResult()
    }

    /** The new password and its confirmation of the change-password form. */
    fun validateNewPasswords(newPassword: String, confirmPassword: String) = validate(newPassword, confirmPassword)

    /** The current password of the change-password form, with that form's messages. */
    fun validateCurrentPassword(password: String): ValidatorResult = when {
        password.isEmpty() -> messages.emptyPassword()
        !DocumentValidator.hasMinimumLength(password) -> messages.invalidChangePasswordError()
        else -> ValidatorResult()
    }
}
