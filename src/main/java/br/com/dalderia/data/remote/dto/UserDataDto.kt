/*
 * Outgoing body that carries a user's zip code and phone number.
 */
package br.com.dalderia.data.remote.dto

sealed class UserDataDto {

    data class Request(
        val zipCode: String,
        val phoneNumber: String
    ) : UserDataDto()
}
