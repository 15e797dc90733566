/*
 * Holds one place-search suggestion: display texts, full description and place id.
 */
package br.com.dalderia.domain.model.mechanical.googleplace

data class Prediction(
        val mainText: String,
        val secondaryText: String,
        val description: String,
        val placeId: String
)
