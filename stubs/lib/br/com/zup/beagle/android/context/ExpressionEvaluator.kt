// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context

import br.com.zup.beagle.android.context.tokenizer.ExpressionToken
import br.com.zup.beagle.android.context.tokenizer.TokenParser
import br.com.zup.beagle.android.data.serializer.BeagleSerializer
import br.com.zup.beagle.android.logger.BeagleLoggerProxy

/**
 * Resolves a Bind against the given contexts and the global context. A string that is one
 * expression gives the value found, converted to the bind's type; a string with text around
 * its expressions gives that text with each expression's value put in (null as "").
 */
internal object ExpressionEvaluator {
    fun <T> evaluate(bind: Bind<T>, contexts: List<ContextData>): T? = when (bind) {
        is Bind.Value -> bind.value
        is Bind.Expression -> evaluateExpression(bind, contexts)
    }

    private fun <T> evaluateExpression(bind: Bind.Expression<T>, contexts: List<ContextData>): T? {
        val expressions = bind.value.getExpressions()
        val tokens = bind.tokens.takeIf { it.size == expressions.size }
            ?: expressions.map { TokenParser().parse(it) }
        val raw: Any? = if (bind.value.isSingleExpression()) {
            tokens.firstOrNull()?.let { resolve(it, contexts) }
        } else {
            var index = 0
            bind.value.replaceExpressions { _ -> asText(resolve(tokens[index++], contexts)) }
        }
        return convert(raw, bind.type)
    }

    private fun resolve(token: ExpressionToken, contexts: List<ContextData>): Any? {
        val root = if (token.contextId == GlobalContext.ID) {
            GlobalContext.get()
        } else {
            contexts.lastOrNull { it.id == token.contextId }?.value ?: return null
        }
        return ContextPath.read(root, token.path)
    }

    private fun asText(value: Any?): String = when (value) {
        null -> ""
        is String -> value
        is Number, is Boolean -> value.toString()
        else -> BeagleSerializer.mapper.writeValueAsString(value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> convert(value: Any?, type: Class<T>): T? = when {
        value == null -> null
        type.isInstance(value) -> value as T
        type == String::class.java -> asText(value) as T
        else -> try {
            BeagleSerializer.mapper.convertValue(value, type)
        } catch (e: IllegalArgumentException) {
            BeagleLoggerProxy.error("Cannot read $value as ${type.simpleName}", e)
            null
        }
    }
}
