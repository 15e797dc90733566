/*
 * Holds the digital account balance response and wraps its single amount in a domain Balance.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

import br.com.dalderia.domain.model.Balance

sealed class DigitalAccountBalanceDto{
  data class Response(
    val balance: Double
  ): DigitalAccountBalanceDto(){
      fun toDigitalAccountBalance(): Balance{
          return Balance(balance)
      }
  }

}
