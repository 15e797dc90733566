/*
 * Request and response bodies that each carry only a card number string.
 */
package br.com.dalderia.data.remote.dto.freight.contract

sealed class PaymentNumberDto {
    data class Request(
        val cardNumber: String
    ) : PaymentNumberDto()
    data class Response(
        val cardNumber: String
    ) : PaymentNumberDto()
}
