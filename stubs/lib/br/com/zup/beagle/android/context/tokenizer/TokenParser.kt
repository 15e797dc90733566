// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context.tokenizer

class TokenParser {
    /**
     * Parses the text of one expression (without "@{" and "}"), e.g. "onPress.checked".
     */
    fun parse(expression: String): ExpressionToken {
        val segments = expression.trim()
            .replace("[", ".")
            .replace("]", "")
            .split(".")
            .filter { it.isNotEmpty() }
        return ExpressionToken(expression.trim(), segments.firstOrNull().orEmpty(), segments.drop(1))
    }
}
