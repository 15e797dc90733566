package app.util2

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// Number, money and distance text for the models and DTOs, in Brazilian notation (1.234,50).

private val brazilianSymbols = DecimalFormatSymbols(Locale("pt", "BR"))

fun formatNumber(value: Number, pattern: String): String = DecimalFormat(pattern, brazilianSymbols).format(value)

fun Double.formatCurrency(pattern: String): String = formatNumber(this, pattern)

fun Double.formatMoneyDefaults(pattern: String = "R$ #,##0.00"): String = formatCurrency(pattern)

fun Double.asMoneyBrl(): String = formatMoneyDefaults()

/**
 * A distance given in meters (inMeters) or in kilometres: under a kilometre in meters, else in
 * kilometres with at most one decimal. Null gives an empty text.
 */
fun Long?.formatDistance(inMeters: Boolean): String = when {
    this == null -> ""
    inMeters && this < 1000 -> "$this m"
    inMeters -> formatNumber(this / 1000.0, "#,##0.#") + " km"
    else -> formatNumber(this, "#,##0") + " km"
}
