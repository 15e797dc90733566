/*
 * Point properties: a radius read from responses, and timing, speed and accuracy sent with
 * requests.
 */
package br.com.dalderia.data.remote.dto.geo

sealed class PropertiesDto {
    data class Response(
        val radius: Float
    ) : PropertiesDto()

    /**
     * toGeoPointDtoRequest fills these fields by position, so reordering them changes what is
     * sent.
     */
    data class Request(
        val gpsTimestamp: Long,
        val deviceTimestamp: Long,
        val speed: Double,
        val accuracy: Double
    ) : PropertiesDto()
}
