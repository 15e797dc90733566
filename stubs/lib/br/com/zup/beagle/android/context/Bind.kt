// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context

import br.com.zup.beagle.android.context.tokenizer.ExpressionToken

/**
 * A widget or action attribute: a plain value, or an expression such as "@{travel.id}" read
 * from the contexts when it is evaluated (utils.evaluateExpression, utils.observeBindChanges).
 * In the server's JSON a string holding "@{" is an expression, anything else a value.
 */
sealed class Bind<T> {
    data class Expression<T>(
        val tokens: List<ExpressionToken>,
        val value: String,
        val type: Class<T>
    ) : Bind<T>()

    data class Value<T>(val value: T) : Bind<T>()
}
