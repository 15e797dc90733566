package me

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Text formatting for the app's forms. */
object ContractViewHelper {

    /** [value] with [pattern] in Brazilian notation, e.g. 1234.5 with "#,##0.00" gives "1.234,50". */
    fun formatDecimal(value: Double, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale("pt", "BR"))).format(value)
}
