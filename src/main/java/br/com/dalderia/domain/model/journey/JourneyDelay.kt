/*
 * Holds a delay range as two integer bounds, min and max.
 */
package br.com.dalderia.domain.model.journey

data class JourneyDelay(
    val min: Int,
    val max: Int
)
