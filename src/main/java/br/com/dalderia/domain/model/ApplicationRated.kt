/*
 * Holds a rating answer; every field defaults, with the type starting as NOT_ANSWERED.
 */
package br.com.dalderia.domain.model

data class ApplicationRated(
    val id: String = "",
    val ratingType: RatingType = RatingType.NOT_ANSWERED,
    val description: String = ""
)
