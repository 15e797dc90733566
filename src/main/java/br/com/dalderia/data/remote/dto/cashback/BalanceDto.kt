/*
 * Wraps one balance figure from a response and converts it unchanged to the domain Balance.
 */
package br.com.dalderia.data.remote.dto.cashback

import br.com.dalderia.domain.model.Balance

sealed class BalanceDto {
    data class Response(
        val balance: Double
    ) : BalanceDto() {
        fun toBalance() = Balance(
            balance = balance
        )
    }
}
