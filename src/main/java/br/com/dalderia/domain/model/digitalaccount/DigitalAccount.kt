/*
 * Identifies a digital account by its bank, agency and account numbers, all kept as strings.
 */
package br.com.dalderia.domain.model.digitalaccount

data class DigitalAccount(
    val bankNumber: String,
    val agencyNumber: String,
    val accountNumber: String
)
