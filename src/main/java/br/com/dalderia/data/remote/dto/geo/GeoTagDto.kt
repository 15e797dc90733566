/*
 * Wire format of a named tag received with its list of points.
 */
package br.com.dalderia.data.remote.dto.geo

sealed class GeoTagDto {
    data class Response(
        val name: String,
        val positions: List<GeoPointDto.Response>
    ) : GeoTagDto()
}
