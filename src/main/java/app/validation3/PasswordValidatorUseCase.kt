package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

/** The password rules of sign-up, password reset and password change: at least 6 characters, confirmed. */
class PasswordValidatorUseCase(val validatorResult: Validator) {

    /** Checks the password first, then its confirmation; only the first failure is returned. */
    fun validate(password: String, confirmPassword: String): ValidatorResult = when {
        password.isEmpty() -> validatorResult.passwordRequired()
        !DocumentValidator.hasMinimumLength(password) -> validatorResult.invalidPassword()
        confirmPassword.isEmpty() -> validatorResult.emptyConfirmation()
        !DocumentValidator.hasMinimumLength(confirmPassword) -> validatorResult.invalidConfirmPasswordError()
        password != confirmPassword -> validatorResult.passwordMismatch()
        else -> ValidatorResult()
    }

    /** The new password and its confirmation of the change-password form. */
    fun validateNewPasswords(newPassword: String, confirmPassword: String) = validate(newPassword, confirmPassword)

    /** The current password of the change-password form, with that form's messages. */
    fun validateCurrentPassword(password: String): ValidatorResult = when {
        password.isEmpty() -> validatorResult.emptyPassword()
        !DocumentValidator.hasMinimumLength(password) -> validatorResult.invalidChangePasswordError()
        else -> ValidatorResult()
    }
}
