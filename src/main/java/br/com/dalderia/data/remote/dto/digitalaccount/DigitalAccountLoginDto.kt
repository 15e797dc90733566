/*
 * Login request body that carries only the password.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

sealed class DigitalAccountLoginDto {
    data class Request(
        val password: String
    ): DigitalAccountLoginDto()
}
