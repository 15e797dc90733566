/*
 * Holds a place's phone number, address and coordinates, all required, with no defaults.
 */
package br.com.dalderia.domain.model.mechanical

data class PlaceDetail(
    val phoneNumber: String,
    val address: String,
    val lat: Double,
    val lng: Double
)
