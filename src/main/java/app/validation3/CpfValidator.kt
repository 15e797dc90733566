/*
 * Checks a CPF field: it must be non-empty and pass DocumentValidator.isValidCpf, which receives
 * the raw text.
 */
package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

class CpfValidator(val validatorResult: Validator) {

    fun validate(cpf: String): ValidatorResult {
        return if (cpf.isEmpty()) validatorResult.cpfRequired()
        else if (!DocumentValidator.isValidCpf(cpf)) validatorResult.invalidCpf()
        else ValidatorResult()
    }

}
