/*
 * Pairs a validation error type with its message, defaulting to VALID.
 */
package app.validation

data class ValidatorResult(
    val type: Validator.ValidationError = Validator.ValidationError.VALID,
    val message: String = ""
)
