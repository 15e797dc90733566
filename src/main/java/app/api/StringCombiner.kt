/*
 * Declares one operation that joins two strings into a result, which may be null.
 */
package app.api

interface StringCombiner {
    fun combine(master: String, director: String): String?
}
