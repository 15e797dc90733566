// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.utils

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.ContextActionExecutor
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.core.ServerDrivenComponent
import br.com.zup.beagle.android.widget.RootView

/**
 * Runs the actions of an event of this widget (a click, a change), with context readable by
 * them as "@{<context.id>...}".
 */
fun ServerDrivenComponent.handleEvent(
    rootView: RootView,
    origin: View,
    actions: List<Action>,
    contextData: ContextData? = null
) {
    ContextActionExecutor.executeActions(rootView, origin, this, actions, contextData)
}

/**
 * Runs the actions that follow this action (its onResult, onSuccess ...): they read what this
 * action could read, plus context.
 */
fun Action.handleEvent(
    rootView: RootView,
    origin: View,
    actions: List<Action>,
    contextData: ContextData? = null
) {
    ContextActionExecutor.executeActions(rootView, origin, this, actions, contextData)
}
