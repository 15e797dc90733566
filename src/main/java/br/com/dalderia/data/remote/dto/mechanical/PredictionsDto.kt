/*
 * Wraps the JSON "predictions" array as a list of PredictionDto.Response entries, bound by
 * Jackson.
 */
package br.com.dalderia.data.remote.dto.mechanical

import com.fasterxml.jackson.annotation.JsonProperty

sealed class PredictionsDto {
    data class Response(
        @JsonProperty("predictions") val predictions: List<PredictionDto.Response>
    ) : PredictionsDto()
}
