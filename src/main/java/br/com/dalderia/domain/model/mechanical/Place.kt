/*
 * Holds one place's name, open flag, coordinates, address and id; every field has a default, and
 * only distanceTo stays mutable after construction.
 */
package br.com.dalderia.domain.model.mechanical

import java.io.Serializable

data class Place(
    val name: String = "",
    val isOpen: Boolean = false,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val address: String = "",
    var distanceTo: String = "",
    val placeId: String = "",
    val placeType: PlaceType = PlaceType.ITEM,
) : Serializable
