/*
 * Returns a list of available option strings.
 */
package app.repository

interface OptionsSource {
    fun getAvailableOptions(): List<String>
}
