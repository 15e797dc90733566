// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.context.ContextActionExecutor
import br.com.zup.beagle.android.context.ExpressionEvaluator
import br.com.zup.beagle.android.context.GlobalContext
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.core.ServerDrivenComponent

/**
 * The value of bind now, read from the contexts this action was run with and the global
 * context; null when an expression finds nothing.
 */
fun <T> Action.evaluateExpression(rootView: RootView, origin: View, bind: Bind<T>): T? =
    ExpressionEvaluator.evaluate(bind, ContextActionExecutor.contextsOf(this))

/**
 * Gives observes the value of bind now, and again each time the global context changes it,
 * until rootView's lifecycle ends.
 */
fun <T> ServerDrivenComponent.observeBindChanges(
    rootView: RootView,
    view: View,
    bind: Bind<T>,
    observes: (value: T?) -> Unit
) {
    var last = ExpressionEvaluator.evaluate(bind, emptyList())
    observes(last)
    if (bind !is Bind.Expression) return
    val lifecycle = rootView.lifecycleOwner.lifecycle
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    val onChange: () -> Unit = {
        val value = ExpressionEvaluator.evaluate(bind, emptyList())
        if (value != last) {
            last = value
            observes(value)
        }
    }
    GlobalContext.addObserver(onChange)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) GlobalContext.removeObserver(onChange)
    })
}
