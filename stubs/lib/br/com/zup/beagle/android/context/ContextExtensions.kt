// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context

private val expressionPattern = Regex("@\\{([^}]*)\\}")

fun Any.hasExpression(): Boolean = this is String && this.contains("@{")

/**
 * The text inside each "@{...}" of this string, in order: "Hi @{user.name}" gives ["user.name"].
 */
fun String.getExpressions(): List<String> =
    expressionPattern.findAll(this).map { it.groupValues[1].trim() }.toList()

/**
 * Replaces each "@{...}" of this string with what resolve gives for its text.
 */
internal fun String.replaceExpressions(resolve: (String) -> String): String =
    expressionPattern.replace(this) { resolve(it.groupValues[1].trim()) }

/**
 * The whole string is one expression and nothing else ("@{a.b}", not "x @{a.b}").
 */
internal fun String.isSingleExpression(): Boolean =
    expressionPattern.matchEntire(trim()) != null
