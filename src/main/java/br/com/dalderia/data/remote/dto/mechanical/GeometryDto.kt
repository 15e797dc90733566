/*
 * Nests the coordinate object found under the JSON key location inside a place's geometry.
 */
package br.com.dalderia.data.remote.dto.mechanical

import com.fasterxml.jackson.annotation.JsonProperty

sealed class GeometryDto {

    data class Response(
        @JsonProperty("location")
        val location: LocationDto.Response
    ) : GeometryDto()
}
