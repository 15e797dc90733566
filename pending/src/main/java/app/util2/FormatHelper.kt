/*
 * Holds small helpers that pass through the symbol values 1 and 2 and fill a format pattern with a
 * prefix of an argument array.
 */
package app.util2

import enums.UnboxedEnums

object FormatHelper {

    fun defaultIntArray(): IntArray = UnboxedEnums.values(2)

}

fun toSymbolValue(value: Int): Int = when (value) {
    1 -> 1
    2 -> 2
    else -> throw NullPointerException()
}

fun formatWithPattern(
    input: Array<Any?>,
    count: Int,
    searchValue: String,
    stringValue: String,
): String {

    // copyOf(count) keeps the first count arguments and pads with nulls when count exceeds
    // input.size; a negative count throws.
    return String.format(
        searchValue, *input.copyOf(count)
    )

}
