/*
 * Copies a trader group response's id and name, unchanged, into the domain TraderGroup model.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.TraderGroup

sealed class TraderGroupDto {
    data class Response(
        val id: String,
        val name: String
    ): TraderGroupDto() {
        fun toTraderGroup() = TraderGroup(
            id = id,
            name = name
        )
    }
}
