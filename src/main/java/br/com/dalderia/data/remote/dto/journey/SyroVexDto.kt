/*
 * Defines a request that carries one integer start value and a response that returns only an id.
 */
package br.com.dalderia.data.remote.dto.journey

sealed class SyroVexDto {

    data class Request(
        val startIn: Int
    ) : SyroVexDto()

    data class Response(
        val id: String
    ) : SyroVexDto()
}
