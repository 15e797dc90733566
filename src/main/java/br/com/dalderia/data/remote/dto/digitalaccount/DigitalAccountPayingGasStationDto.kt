/*
 * The Request sends an amount as a Double, and the Response returns a single token string.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

sealed class DigitalAccountPayingGasStationDto {
    data class Request(val value: Double): DigitalAccountPayingGasStationDto()

    data class Response(val token: String): DigitalAccountPayingGasStationDto()
}
