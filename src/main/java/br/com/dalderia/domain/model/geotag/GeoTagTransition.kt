/*
 * Pairs a tag string with the kind of transition it had.
 */
package br.com.dalderia.domain.model.geotag

data class GeoTagTransition(
    val tag: String,
    val transition: GeoTagTransitionType
)
