/*
 * Builds tab-indented log text with the system line separator; a null receiver prints as "null".
 */
package mk.comparison

object LogFormat {
    @JvmField
    val LINE_SEPARATOR = System.getProperty("line.separator")

    fun Any?.formatIndented() = "\t\t${this ?: "null"}$LINE_SEPARATOR"

    fun Set<Any?>.formatItems() = buildString {
        // Appends the mapped list's toString, so the output keeps brackets and ", " between the
        // items, each item prefixed by a separator and two tabs.
        append(map { "$LINE_SEPARATOR\t\t$it" })
        append(LINE_SEPARATOR)
    }
}
