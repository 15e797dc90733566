/*
 * Wire formats for a point: a request the app sends and a response it reads, both with coordinates
 * and optional properties.
 */
package br.com.dalderia.data.remote.dto.geo

import com.fasterxml.jackson.annotation.JsonInclude

sealed class GeoPointDto {
    /**
     * Jackson omits null fields, so a request without properties is sent with no properties key.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class Request(
        val type: String = "POINT",
        val coordinates: List<Double>,
        val properties: PropertiesDto.Request? = null
    ) : GeoPointDto()

    data class Response(
        val coordinates: List<Double>,
        val properties: PropertiesDto.Response?
    ) : GeoPointDto()
}
