/*
 * Reads a place's formatted address, optional phone number and nested geometry, then flattens them
 * into a domain PlaceDetail.
 */
package br.com.dalderia.data.remote.dto.mechanical

import br.com.dalderia.domain.model.mechanical.PlaceDetail
import com.fasterxml.jackson.annotation.JsonProperty

sealed class PlaceDetailDto {

    data class Response(
        @JsonProperty("formatted_address")
        val address: String,
        @JsonProperty("formatted_phone_number")
        val phoneNumber: String?,
        @JsonProperty("geometry")
        val geometry: GeometryDto.Response
    ) : PlaceDetailDto() {
        /**
         * Coordinates are pulled from geometry.location, and a missing phone number becomes an
         * empty string, so PlaceDetail never receives null for it.
         */
        fun toPlaceDetail(): PlaceDetail {
            return PlaceDetail(
                address = this.address,
                phoneNumber = this.phoneNumber ?: "",
                lat = this.geometry.location.lat,
                lng = this.geometry.location.lng
            )
        }
    }
}
