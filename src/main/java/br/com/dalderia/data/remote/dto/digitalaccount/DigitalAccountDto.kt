/*
 * Holds the digital account response and flattens its bank fields into a domain DigitalAccount.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

import br.com.dalderia.domain.model.digitalaccount.DigitalAccount

sealed class DigitalAccountDto{
    data class Response(
        val bank: String,
        val bankBranch: String,
        val bankAccount: String,
        val bankAccountDigit: String
    ): DigitalAccountDto(){

        fun toDigitalAccount(): DigitalAccount{
            // Joins account number and check digit with a hyphen, e.g. "12345" and "6" give
            // "12345-6".
            return DigitalAccount(bank,bankBranch,"$bankAccount-$bankAccountDigit")
        }
    }
}
