/*
 * Checks a name field in order: non-empty, then DocumentValidator.hasValidLength, then
 * hasNonBlankWord. Both later failures report invalidName.
 */
package app.validation3

import app.util2.AppUtils2.hasNonBlankWord
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

class NameValidator(val validatorResult: Validator) {

    fun validate(name: String): ValidatorResult {
        return if (name.isEmpty()) validatorResult.nameRequired()
        else if (!DocumentValidator.hasValidLength(name)) validatorResult.invalidName()
        else if (!name.hasNonBlankWord()) validatorResult.invalidName()
        else ValidatorResult()
    }

}
