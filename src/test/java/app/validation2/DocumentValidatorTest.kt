/*
 * Checks DocumentValidator's CPF, CNPJ and birth-date rules on fixed cases. Each valid value is
 * set beside one with a changed check digit, a CPF of one repeated digit, a short CPF, an
 * impossible date and a date too far back.
 */
package app.validation2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DocumentValidatorTest {

    @Test
    fun cpfNeedsBothCheckDigitsAndNoRepeatedDigit() {
        assertTrue(DocumentValidator.isValidCpf("529.982.247-25"))
        assertFalse(DocumentValidator.isValidCpf("529.982.247-26"))
        assertFalse(DocumentValidator.isValidCpf("111.111.111-11"))
        assertFalse(DocumentValidator.isValidCpf("529.982.247"))
    }

    @Test
    fun cnpjCheckDigitsAreWeightedModuloEleven() {
        // The flag picks one of the two check digits. A changed 13th digit fails with true, and a
        // changed 14th digit fails with false.
        assertTrue(DocumentValidator.isValidCnpjCheckDigit(true, "11222333000181"))
        assertTrue(DocumentValidator.isValidCnpjCheckDigit(false, "11222333000181"))
        assertFalse(DocumentValidator.isValidCnpjCheckDigit(true, "11222333000191"))
        assertFalse(DocumentValidator.isValidCnpjCheckDigit(false, "11222333000182"))
    }

    @Test
    fun birthDateMustBeARealDateOfTheLastHundredYears() {
        assertTrue(DocumentValidator.isValidBirthDate("15/05/1990"))
        assertFalse(DocumentValidator.isValidBirthDate("31/02/1990"))
        assertFalse(DocumentValidator.isValidBirthDate("15/05/1890"))
    }
}
