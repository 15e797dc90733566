/*
 * Request carries a place id and a name; Response is bound from the JSON reply, adds the numeric
 * reviewId, and converts itself into the domain MechanicalPendingReview.
 */
package br.com.dalderia.data.remote.dto.mechanical.review

import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview

import com.fasterxml.jackson.annotation.JsonProperty

sealed class MechanicalReviewIntentDto {

    data class Request(
        val placeId: String,
        val name: String,
    ) : MechanicalReviewIntentDto()

    data class Response(
        @JsonProperty("reviewId") val reviewId: Int,
        @JsonProperty("placeId") val placeId: String,
        @JsonProperty("name") val name: String
    ) : MechanicalReviewIntentDto() {
        /**
         * The reply's reviewId becomes the domain id, while name and placeId pass through
         * unchanged.
         */
        fun toMechanicalPendingReview() = MechanicalPendingReview(
            id = reviewId,
            name = name,
            placeId = placeId,
        )
    }
}
