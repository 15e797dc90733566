/*
 * Reads one autocomplete prediction, with its description, place_id and structured_formatting,
 * whose main and secondary texts are lifted into a flat domain Prediction.
 */
package br.com.dalderia.data.remote.dto.mechanical

import br.com.dalderia.domain.model.mechanical.googleplace.Prediction
import com.fasterxml.jackson.annotation.JsonProperty

sealed class PredictionDto {

    data class Response(
        @JsonProperty("structured_formatting")
        val structureFormatting: StructuredFormattingDto.Response,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("place_id")
        val placeId: String
    ) : PredictionDto() {
        /**
         * Both text fields come from the nested structured formatting object, while description
         * and placeId pass through unchanged.
         */
        fun toPrediction(): Prediction {
            return Prediction(
                mainText = this.structureFormatting.mainText,
                secondaryText = this.structureFormatting.secondaryText,
                description = this.description,
                placeId = this.placeId
            )
        }
    }
}
