package app.validation3

import app.validation.Validator

/**
 * The messages of the password checks, for callers that apply the rules themselves.
 */
class PasswordValidatorUseCase(val messages: Validator)
