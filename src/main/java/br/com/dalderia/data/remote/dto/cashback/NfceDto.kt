/*
 * Holds the request with a qrcode string and gas station id, and the response whose cashback
 * amount becomes the domain Nfce.
 */
package br.com.dalderia.data.remote.dto.cashback

import br.com.dalderia.domain.model.cashback.Nfce

sealed class NfceDto {
    data class Request(
        val qrcode: String,
        val gasStationId: Int,
    ) : NfceDto()

    data class Response(
        val cashbackValue: Double
    ) : NfceDto() {
        fun toNfce() = Nfce(
            value = cashbackValue
        )
    }
}
