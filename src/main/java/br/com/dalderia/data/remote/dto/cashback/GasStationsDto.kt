/*
 * Converts a gas station entry into the domain GasStations, passing most fields through and
 * reducing the payment type list to a flag.
 */
package br.com.dalderia.data.remote.dto.cashback

import br.com.dalderia.domain.model.cashback.GasStations

sealed class GasStationsDto {
    data class Response(
        val gasStationName: String,
        val address: String,
        val logoUrl: String,
        val cashbackDiscount: Double,
        val balanceByTruckDriver: Double,
        val id: Int,
        val paymentTypes: List<String>?
    ) : GasStationsDto() {
        /**
         * hasPayments is false for a null or empty paymentTypes list and true for any list with at
         * least one entry; the type names themselves are dropped.
         */
        fun toGasStations() = GasStations(
            gasStationName = gasStationName,
            logoUrl = logoUrl,
            address = address,
            balanceByTruckDriver = balanceByTruckDriver,
            id = id,
            hasPayments = !paymentTypes.isNullOrEmpty(),
            cashbackDiscount = cashbackDiscount
        )
    }
}
