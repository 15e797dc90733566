// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context.tokenizer

/**
 * One parsed expression: the context it reads (contextId) and the path inside it, e.g.
 * "travel.driver.name" reads context "travel" at ["driver", "name"], and "list[0].id" reads
 * "list" at ["0", "id"].
 */
data class ExpressionToken(val value: String, val contextId: String, val path: List<String>)
