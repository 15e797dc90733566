/*
 * Evaluates Beagle bindings and expressions on behalf of an action, and runs lists of actions
 * through a shared executor. Evaluation problems are logged and turned into a null result instead
 * of being thrown.
 */
package ui.binding

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.context.ContextActionExecutor
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.context.hasExpression
import br.com.zup.beagle.android.context.getExpressions
import br.com.zup.beagle.android.context.tokenizer.TokenParser
import br.com.zup.beagle.android.logger.BeagleLoggerProxy
import br.com.zup.beagle.android.utils.evaluateExpression
import br.com.zup.beagle.android.widget.RootView

/**
 * Kept as a var so it can be reassigned; both handleEvent and handleActionEvent dispatch through
 * whatever it holds when they run.
 */
var executor = ContextActionExecutor

fun <T> Action.evaluateBind(rootView: RootView, origin: View, bind: Bind<T>): T? =
    evaluateExpression(rootView, origin, bind)

/**
 * A Bind.Value yields its raw value, a Bind.Expression its expression string, and any other data
 * reporting an expression its toString. For example, a Bind.Value holding 5 returns 5 without
 * evaluation, while a plain string with no expression is returned unchanged.
 */
fun Action.evaluateData(rootView: RootView, view: View, data: Any): Any? {
    return try {
        if (data is Bind.Value<*>) {
            data.value
        } else {
            val expression = when {
                data is Bind.Expression<*> -> data.value
                data.hasExpression() -> data.toString()
                else -> null
            }

            if (expression != null) {
                // The named arguments select the private String overload below, not the library
                // extension.
                evaluateExpression(rootView = rootView, origin = view, action = this, expression = expression)
            } else {
                data
            }
        }
    } catch (ex: Exception) {
        BeagleLoggerProxy.error("Error while trying to evaluate binding.", ex)
        null
    }
}

private fun evaluateExpression(
    expression: String,
    rootView: RootView,
    origin: View,
    action: Action
): Any? {
    val tokenizer = TokenParser()
    // A fresh TokenParser parses each expression that getExpressions finds, and the result is
    // wrapped as a Bind.Expression typed Any, so the evaluated value is returned untyped.
    val tokens = expression.getExpressions().map {
        tokenizer.parse(it)
    }
    val bindExpression = Bind.Expression(tokens, expression, Any::class.java)
    return action.evaluateExpression(rootView, origin, bindExpression)
}

fun Action.handleEvent(
    rootView: RootView,
    origin: View,
    actions: List<Action>,
    data: ContextData? = null,
    eventName: String? = null
) {
    executor.executeActions(rootView, origin, this, actions, data, eventName)
}

fun Action.handleActionEvent(
    rootView: RootView,
    origin: View,
    action: Action,
    data: ContextData? = null,
    eventName: String? = null
) {
    // Wraps the single action in a list so it takes the same executor path as handleEvent.
    executor.executeActions(rootView, origin, this, listOf(action), data, eventName)
}
