/*
 * Carries a review to submit: id, place id, text, numeric rating, rating type.
 */
package br.com.dalderia.domain.model.mechanical

data class MechanicalPendingReviewRequest(
    val id: Int,
    val mechanicalWorkshopPlaceId: String,
    val description: String,
    val userRating: Int,
    val typeRating: String,
)
