/*
 * Request body that pairs an activation code with the new password to set.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

sealed class DigitalAccountPasswordDto {
    data class Request(
        val activationCode: String,
        val newPassword: String
    ): DigitalAccountPasswordDto()
}
