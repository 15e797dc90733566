package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

/** The suggestion text's rule: a blank text is an empty suggestion. */
class CourseCatalog(val validator: Validator) {

    fun validate(suggestion: String): ValidatorResult =
        if (suggestion.isBlank()) validator.emptySuggestionError() else ValidatorResult()
}
