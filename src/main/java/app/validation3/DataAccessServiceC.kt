package app.validation3

import app.validation.Validator
import app.validation.ValidatorResult

/**
 * The check of a driver's PIS number (SelriViaViewModel): required, 11 digits, and its last digit
 * the check digit of the first ten (weights 3,2,9,8,7,6,5,4,3,2, modulo 11).
 */
class DataAccessServiceC(val validator: Validator) {
    fun validate(pis: String?): ValidatorResult {
        val digits = pis.orEmpty().filter { it.isDigit() }.map { it - '0' }
        if (digits.isEmpty()) return validator.emptyPisError()
        if (digits.size != 11) return validator.invalidPisLengthError()
        val sum = digits.take(10).zip(listOf(3, 2, 9, 8, 7, 6, 5, 4, 3, 2)).sumOf { (d, w) -> d * w }
        val check = (11 - sum % 11).let { if (it >= 10) 0 else it }
        return if (check == digits[10]) ValidatorResult() else validator.invalidPisError()
    }
}
