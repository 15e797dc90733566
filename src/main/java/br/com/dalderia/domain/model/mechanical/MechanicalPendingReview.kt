/*
 * Holds the id, name and placeId of a review still pending.
 */
package br.com.dalderia.domain.model.mechanical

data class MechanicalPendingReview(
    val id: Int,
    val name: String,
    val placeId: String
)
