/*
 * Holds a tagged geographic point with latitude, longitude and radius.
 */
package br.com.dalderia.domain.model.geotag

data class GeoTag(
    val id: String,
    val tag: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
)
