/*
 * Maps one place-search result, with its name, opening flag, coordinates, vicinity and place_id,
 * to a domain Place, while the caller supplies the distance separately.
 */
package br.com.dalderia.data.remote.dto.mechanical

import br.com.dalderia.domain.model.mechanical.Place
import com.fasterxml.jackson.annotation.JsonProperty
import app.util2.formatDistance

sealed class PlaceDto {

    data class Response(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("opening_hours")
        val openingHoursDto: OpeningHoursDto.Response,
        val location: LocationDto.Response,
        val vicinity: String,
        @JsonProperty("place_id")
        val placeId: String
    ) : PlaceDto() {
        /**
         * distanceTo comes from the caller, not the JSON, and is turned into text by
         * formatDistance(true), while vicinity becomes the Place address.
         */
        fun toPlace(distanceTo: Long): Place {
            return Place(
                name = this.name,
                isOpen = this.openingHoursDto.openNow,
                lat = this.location.lat,
                lon = this.location.lng,
                address = this.vicinity,
                distanceTo = distanceTo.formatDistance(true),
                placeId = placeId
            )
        }
    }
}
