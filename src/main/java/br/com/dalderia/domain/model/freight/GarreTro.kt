/*
 * Pairs a message string with a composition given as an ordered list of Truck.
 */
package br.com.dalderia.domain.model.freight

data class GarreTro(
    val message: String,
    val composition: List<Truck>,
)
