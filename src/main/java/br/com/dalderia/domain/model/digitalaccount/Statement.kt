/*
 * A single statement entry that keeps its raw date text and numeric value, with two helpers that
 * turn them into display strings.
 */
package br.com.dalderia.domain.model.digitalaccount

import app.util2.reformatDateDefaults
import app.util2.formatCurrency

data class Statement(
    val title: String,
    val description: String,
    val entryDate: String,
    val entryValue: Double
) {
    /**
     * The stored entryDate must match the pattern yyyy-MM-dd'T'HH:mm:ss.
     */
    fun entryDateFormat(): String =
        entryDate.reformatDateDefaults(inputFormat = "yyyy-MM-dd'T'HH:mm:ss")

    /**
     * The backslash escapes the dollar sign so Kotlin does not read it as a string template.
     */
    fun entryValueCurrency(): String =
        entryValue.formatCurrency("R\$ #,##0.00")
}
