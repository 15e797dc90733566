/*
 * Request body for rating a workshop, with its place id, a description, an integer userRating and
 * a string typeRating.
 */
package br.com.dalderia.data.remote.dto.mechanical.review

sealed class MechanicalReviewRatingDto {
    data class Request (
        val mechanicalWorkshopPlaceId: String,
        val description: String,
        val userRating: Int,
        val typeRating: String,
    ) : MechanicalReviewRatingDto()
}
