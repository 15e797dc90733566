/*
 * Wraps the list of place suggestions; the list reference can be reassigned.
 */
package br.com.dalderia.domain.model.mechanical.googleplace

data class PredictionsResponse(
        var predictions: List<Prediction>
)
