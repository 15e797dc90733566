// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import java.util.WeakHashMap

/**
 * Runs a list of actions in order. The contexts the sender could read, plus data, stay readable
 * by each of these actions (and by the actions they run in turn) through evaluateExpression.
 */
object ContextActionExecutor {
    private val implicitContexts = WeakHashMap<Action, List<ContextData>>()

    fun executeActions(
        rootView: RootView,
        origin: View,
        sender: Any,
        actions: List<Action>?,
        data: ContextData? = null,
        eventName: String? = null
    ) {
        val inherited = (sender as? Action)?.let { contextsOf(it) }.orEmpty()
        val contexts = if (data == null) inherited else inherited.filter { it.id != data.id } + data
        actions?.forEach { action ->
            synchronized(implicitContexts) { implicitContexts[action] = contexts }
            action.execute(rootView, origin)
        }
    }

    internal fun contextsOf(action: Action): List<ContextData> =
        synchronized(implicitContexts) { implicitContexts[action] }.orEmpty()
}
