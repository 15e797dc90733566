// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.networking.urlbuilder

/**
 * Turns the path a screen asks for into the address it is fetched from.
 */
interface UrlBuilder {
    fun format(endpoint: String?, pathUrl: String): String?
}
