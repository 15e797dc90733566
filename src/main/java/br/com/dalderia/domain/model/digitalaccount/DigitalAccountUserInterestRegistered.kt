/*
 * Record of a registered interest, with its own id, the user id, the working model and string
 * timestamps.
 */
package br.com.dalderia.domain.model.digitalaccount

data class DigitalAccountUserInterestRegistered(
    val id: Int,
    val userId: Int,
    val workingModel: String,
    val createdAt: String,
    val updatedAt: String
)
