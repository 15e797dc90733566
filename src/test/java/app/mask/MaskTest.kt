/*
 * Checks how masks written in square-bracket syntax format typed text and extract the raw value.
 * The caret is always at the end of the input. Only the first case types the mask's literals
 * itself.
 */
package app.mask

import mask.CaretString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MaskTest {

    /**
     * Placing the caret at text.length lets autocomplete append the literals that follow the last
     * typed character.
     */
    private fun extract(format: String, text: String, autocomplete: Boolean = true) =
        Mask.get(format, emptyList()).extract(CaretString(text, text.length), autocomplete)

    @Test
    fun formatsTypedDigitsAndExtractsTheValue() {
        val zip = extract("[00000]-[000]", "12345678")
        assertEquals("12345-678", zip.formattedText.string)
        assertEquals("12345678", zip.extractedValue)
        assertTrue(zip.complete)

        // The typed dots match the mask's literals, so they stay in the text but not in the value.
        // Seven of eleven digits leave the mask incomplete.
        val cpf = extract("[000].[000].[000]-[00]", "123.456.7")
        assertEquals("123.456.7", cpf.formattedText.string)
        assertEquals("1234567", cpf.extractedValue)
        assertFalse(cpf.complete)
    }

    @Test
    fun dropsCharactersOfTheWrongKindAndAutocompletesInsertedText() {
        // The letter a is dropped from a digit slot. Autocomplete then appends the / literal after
        // two digits, and without it the text stops at 12.
        assertEquals("12/", extract("[00]/[00]/[0000]", "1a2").formattedText.string)
        assertEquals("12", extract("[00]/[00]/[0000]", "1a2", autocomplete = false).formattedText.string)
        // The result is uppercased before the comparison, so only the spacing and which characters
        // are kept are asserted, not their case.
        assertEquals("ABC 1D23", extract("[A][A][A] [0][_][0][0]", "abc1d23").formattedText.string.uppercase())
    }
}
