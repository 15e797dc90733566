/*
 * Describes one gas station with its address, logo URL, cashback discount, a truck driver's
 * balance there and whether payments exist.
 */
package br.com.dalderia.domain.model.cashback

data class GasStations(
    val gasStationName: String,
    val address: String,
    val logoUrl: String,
    val cashbackDiscount: Double,
    val balanceByTruckDriver: Double,
    val id: Int,
    val hasPayments: Boolean,
)
