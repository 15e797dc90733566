package br.com.dalderia.domain.model

import format.DecimalFormatter

data class Balance(val balance: Double, var showBalance: Boolean = true) {

    /**
     * The \$ escape keeps the dollar sign literal instead of starting a string template.
     */
    fun currencyBalance(): String =
        DecimalFormatter.format(
            balance,
            "R\$ #,##0.00"
        )
}
