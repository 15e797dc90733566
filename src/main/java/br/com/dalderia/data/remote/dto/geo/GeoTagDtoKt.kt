/*
 * Flattens received tags into local tag entities, one per position, each carrying that point's
 * radius.
 */
package br.com.dalderia.data.remote.dto.geo

import app.geotag.db.GeoTagEntity

/**
 * A tag with no positions adds nothing, and an empty input list gives an empty result.
 */
internal fun List<GeoTagDto.Response>.toGeoTagEntities(): List<GeoTagEntity> {
    // IDs join the name and index; for example, tag "home" with two points yields home_0 and
    // home_1.
    return flatMap { geoTagDto ->
        geoTagDto.positions.mapIndexed { index, geoPointDto ->
            // Coordinates are ordered [longitude, latitude, ...]
            GeoTagEntity(
                id = "${geoTagDto.name}_$index",
                tag = geoTagDto.name,
                latitude = geoPointDto.coordinates[1],
                longitude = geoPointDto.coordinates[0],
                radius = geoPointDto.properties!!.radius
            )
        }
    }
}
