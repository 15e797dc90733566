/*
 * Wraps a filter response record and copies its id and description unchanged into the domain
 * Filter model.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.Filter

sealed class FilterDto {
    data class Response(
        val id: String,
        val description: String
    ) : FilterDto() {
        fun toFilter() =
            Filter(
                id = id,
                description = description
            )
    }
}
