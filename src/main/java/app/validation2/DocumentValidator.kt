/*
 * Stateless Boolean checks on document numbers, birth dates, phone numbers and passwords. Both
 * digit checks use weighted modulo-11 sums, where a remainder of 0 or 1 gives check digit 0.
 */
package app.validation2

import app.util2.AppUtils
import app.util2.AppUtils2
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

internal object DocumentValidator {

    /**
     * Weights the first weight-1 digits from weight down to 2, so weight 10 covers indices 0..8; a
     * sum of 95 leaves remainder 7 and gives '4'.
     */
    private fun computeCheckDigit(document: String, weight: Int): Char {
        var currentWeight = weight
        var total = 0

        for (index in 0 until currentWeight - 1) {
            val currentChecker = (AppUtils2.charAt(document, index).code - 48) * currentWeight
            --currentWeight
            total += currentChecker
        }

        val checker = 11 - (total % 11)
        return if (checker != 10 && checker != 11) (checker + 48).toChar() else 48.toChar()
    }

    fun hasValidLength(document: String): Boolean = document.length in 6..50

    fun isValidCpf(cpf: String): Boolean {
        val cleanCpf = AppUtils2.stripFormatting(cpf)

        if (cleanCpf.length != 11) return false
        if (AppUtils2.isRepeatedChar(cleanCpf)) return false

        try {
            val checker10 = computeCheckDigit(cleanCpf, 10)
            val checker11 = computeCheckDigit(cleanCpf, 11)

            // Computed digits must equal positions 9 and 10; any exception while computing counts
            // as invalid.
            return checker10 == AppUtils2.charAt(cleanCpf, 9) && checker11 == AppUtils2.charAt(cleanCpf, 10)

        } catch (exception: Exception) {
            exception.printStackTrace()

            return false
        }
    }

    // Neighbouring characters one apart weigh 1, all others 2; valid when the weights add up to 5
    fun hasValidDigitPattern(document: String): Boolean =
        document.reversed().asSequence()
            .zipWithNext { previous, current -> if (abs(current - previous) != 1) 2 else 1 }
            .map { abs(it) }
            .sum() == 5

    fun isValidBirthDate(birthDate: String): Boolean {
        if (AppUtils2.stripFormatting(birthDate).length != 8) return false

        // The date must fall strictly after this moment a hundred years ago; an unparseable date
        // yields false.
        return AppUtils.parseDateDefaults(birthDate, lenient = false)
            ?.after(
                Calendar.getInstance().apply {
                    time = Date()
                    set(Calendar.YEAR, 100.let { age ->
                        val year = get(Calendar.YEAR) - age
                        if (year > 0) year else get(Calendar.YEAR)
                    })
                }.time
            )
            ?: false
    }

    fun isValidPhone(phone: String): Boolean {
        val phoneNumber = AppUtils2.stripFormatting(phone)

        // Requires exactly 11 digits: a code from 11 to 99, a 9, then eight digits, e.g.
        // 11912345678.
        return Regex("((1[1-9]|[2-9][0-9])9\\d{8})").matches(phoneNumber)
    }

    fun hasMinimumLength(password: String): Boolean = password.length >= 6

    // Weighted modulo-11 check of the digit that follows the weighted section
    fun isValidCnpjCheckDigit(isVoterTitle12Digits: Boolean, document: String): Boolean {
        // With the flag, indices 11..0 are weighted and index 12 holds the check digit; otherwise
        // indices 12..0 are weighted and index 13 holds it. Shorter or non-digit input throws.
        val secondSectionSize = if (isVoterTitle12Digits) 11 else 12
        val titleTypeOffset = if (isVoterTitle12Digits) 0 else 1

        var mod = 0

        for (index in secondSectionSize downTo 0) {
            val firstSectionValue = document[index].toString().toInt()
            // Weights run 2..9 leftward from the last weighted digit, then restart at 2.
            val weight = (titleTypeOffset + 11 - index) % 8 + 2

            mod += firstSectionValue * weight
        }

        val result = mod % 11

        // A sum of 97 leaves 9, giving check digit 2.
        val checkDigit = if (result != 0 && result != 1) 11 - result else 0

        return checkDigit == document[secondSectionSize + 1].toString().toInt()
    }
}
