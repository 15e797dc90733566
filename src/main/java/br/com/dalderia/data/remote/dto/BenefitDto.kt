/*
 * Maps a benefit from the API to the domain Benefit; only rule and partner may be null.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.Benefit

sealed class BenefitDto {
    data class Response(
        val id: String,
        val title: String,
        val description: String,
        val rule: String?,
        val image: String,
        val expiresAt: String,
        val partner: String?
    ) : BenefitDto() {
        /**
         * Copies fields one to one, renaming rule to rules and image to imageUrl; expiresAt stays
         * the raw string with no parsing.
         */
        fun toBenefit(): Benefit {
            return Benefit(
                id = id,
                title = title,
                description = description,
                rules = rule,
                imageUrl = image,
                expiresAt = expiresAt,
                partner = partner
            )
        }
    }
}
