/*
 * Defines the registration request body with personal fields, a password, a type that defaults to
 * a fixed constant unless a caller passes another, and a list of composition entries.
 */
package br.com.dalderia.data.remote.dto

sealed class RegisterDto {
    data class Request(
        val name: String,
        val cpf: String,
        val license: String,
        val phoneNumber: String,
        val birthDate: String,
        val zipCode: String,
        val password: String,
        val type: String = "TRUCK_DRIVER",
        val compositions: List<GarreTroDto.Request>
    ) : RegisterDto()
}
