/*
 * Carries a rating answer sent to the API and the reply, which maps to ApplicationRating.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.ApplicationRating
import br.com.dalderia.domain.model.RatingType

sealed class ApplicationRatingDto {
    data class Request(
        val answer: RatingType,
        val description: String
    ) : ApplicationRatingDto()

    data class Response(
        val id: Int,
        val action: RemoteActionDto.Response?
    ) : ApplicationRatingDto() {
        /**
         * The numeric id becomes text, e.g. 42 gives "42"; the action is converted only when
         * present.
         */
        fun toApplicationRating() = ApplicationRating(id.toString(), action?.toRemoteAction())
    }
}
