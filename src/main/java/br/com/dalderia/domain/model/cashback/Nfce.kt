/*
 * Wraps a single numeric value and formats it as money text.
 */
package br.com.dalderia.domain.model.cashback

import app.util2.asMoneyBrl

data class Nfce(
    val value: Double,
) {
    fun valueCurrency() = value.asMoneyBrl()
}
