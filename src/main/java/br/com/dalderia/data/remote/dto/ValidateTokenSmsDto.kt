/*
 * Request body pairing a document with an SMS token, both sent as strings.
 */
package br.com.dalderia.data.remote.dto

sealed class ValidateTokenSmsDto {

    data class Request(
        val document: String,
        val token: String
    ) : ValidateTokenSmsDto()

}
