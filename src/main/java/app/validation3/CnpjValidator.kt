/*
 * Checks a CNPJ field. It must be non-empty, 14 characters after stripping formatting, not made of
 * one repeated character and pass both check-digit tests.
 */
package app.validation3

import app.util2.AppUtils2.isRepeatedChar
import app.util2.AppUtils2.stripFormatting
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator

class CnpjValidator(val validatorResult: Validator) {

    fun validate(Cnpj: String): ValidatorResult {
        if (Cnpj.isEmpty()) return validatorResult.cnpjRequired()
        val strippedCnpj = Cnpj.stripFormatting()

        // The conditions are evaluated left to right and stop at the first failure, so the
        // check-digit tests only see 14-character values.
        return if (strippedCnpj.length != 14 || strippedCnpj.isRepeatedChar() ||
            // a CNPJ made of a single digit repeated 14 times is rejected
            (0..9).map { it.toString().repeat(14) }.any { it == strippedCnpj } ||
            !DocumentValidator.isValidCnpjCheckDigit(true, strippedCnpj) ||
            !DocumentValidator.isValidCnpjCheckDigit(false, strippedCnpj)
        )
            validatorResult.invalidCnpj()
        else ValidatorResult()
    }

}
