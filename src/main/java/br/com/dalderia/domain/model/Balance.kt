/*
 * Wraps an amount with a mutable show flag and formats it through a fixed currency pattern.
 */
package br.com.dalderia.domain.model

import app.util2.formatCurrency

data class Balance(val balance: Double, var showBalance: Boolean = true) {

    fun currencyBalance(): String =
        balance.formatCurrency(
            "R\$ #,##0.00"
        )
}
