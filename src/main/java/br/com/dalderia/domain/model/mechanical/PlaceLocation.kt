/*
 * Pairs a latitude and longitude as one value, compared by field values.
 */
package br.com.dalderia.domain.model.mechanical

data class PlaceLocation(
    val latitude: Double,
    val longitude: Double
)
