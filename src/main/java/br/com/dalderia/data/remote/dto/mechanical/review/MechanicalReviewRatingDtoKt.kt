/*
 * Converts a domain MechanicalPendingReviewRequest into the rating request DTO.
 */
@file:JvmName("MechanicalReviewRatingDtoKt")

package br.com.dalderia.data.remote.dto.mechanical.review

import br.com.dalderia.domain.model.mechanical.MechanicalPendingReviewRequest

/**
 * The arguments are positional, so they must follow the Request constructor's field order.
 */
fun MechanicalPendingReviewRequest.toMechanicalPendingReviewDto() =
    MechanicalReviewRatingDto.Request(
        mechanicalWorkshopPlaceId,
        description,
        userRating,
        typeRating,
    )
