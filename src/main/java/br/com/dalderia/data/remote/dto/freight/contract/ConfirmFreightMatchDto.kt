/*
 * Request body pairing a freight offer with a demand split identifier.
 */
package br.com.dalderia.data.remote.dto.freight.contract

sealed class ConfirmFreightMatchDto {

    data class Request(
        val freightOffer: String,
        val demandSplitId: String
    ) : ConfirmFreightMatchDto()
}
