/*
 * Carries a latitude/longitude pair from JSON and maps it one-to-one onto the domain
 * PlaceLocation, renaming lat and lng.
 */
package br.com.dalderia.data.remote.dto.mechanical

import br.com.dalderia.domain.model.mechanical.PlaceLocation

sealed class LocationDto {

    data class Response(
        val lat: Double,
        val lng: Double
    ) : LocationDto() {
        fun toPlaceLocation(): PlaceLocation {
            return PlaceLocation(
                latitude = this.lat,
                longitude = this.lng
            )
        }
    }
}
