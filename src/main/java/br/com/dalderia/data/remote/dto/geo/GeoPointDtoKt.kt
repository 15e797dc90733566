/*
 * Converts a domain user location into the point request sent to the server.
 */
package br.com.dalderia.data.remote.dto.geo

import br.com.dalderia.domain.model.UserLocation

internal fun UserLocation.toGeoPointDtoRequest(): GeoPointDto.Request {
    // Longitude comes first, the same order toGeoTagEntities reads back.
    val coordinates = listOf(longitude, latitude, altitude)
    // Positional arguments: the location's timestamp fills deviceTimestamp.
    val properties = PropertiesDto.Request(gpsTimestamp, timestamp, speed, accuracy)

    return GeoPointDto.Request(coordinates = coordinates, properties = properties)
}
