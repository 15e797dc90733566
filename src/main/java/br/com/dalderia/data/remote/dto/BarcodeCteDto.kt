/*
 * Wraps a barcode sent to the API and the plain string reply.
 */
package br.com.dalderia.data.remote.dto

sealed class BarcodeCteDto {
    data class Request(
        val barcode: String = ""
    )

    data class Response(
        val response: String = ""
    )
}
