/*
 * Bundles a list of places with the nextPage string that accompanies it.
 */
package br.com.dalderia.domain.model.mechanical

data class PlaceResponse(
    val nextPage: String,
    val result: List<Place>
)
