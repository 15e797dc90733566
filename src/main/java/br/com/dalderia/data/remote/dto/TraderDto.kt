/*
 * Maps a trader response to the domain Trader.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.Trader

sealed class TraderDto {
    data class Response(
        val id: String,
        val name: String,
        val available: Boolean
    ): TraderDto() {
        fun toTrader() = Trader(
            id = id,
            name = name,
            hasQuotas = available
        )
    }
}
