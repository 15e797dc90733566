/*
 * Holds the two string fields of a refresh-token request body.
 */
package br.com.dalderia.data.remote.dto

sealed class RefreshTokenDto {

    data class Request(
        val refreshToken: String,
        val deviceToken: String
    ) : RefreshTokenDto()

}
