// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context

/**
 * A named value the next actions can read as "@{id...}".
 */
data class ContextData(val id: String, val value: Any)
