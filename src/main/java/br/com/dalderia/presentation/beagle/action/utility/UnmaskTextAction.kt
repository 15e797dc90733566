/*
 * Beagle action that evaluates a bound string, runs it through stripFormatting, and then runs the
 * onResult actions with the result exposed under the context id unmaskedText.
 */
package br.com.dalderia.presentation.beagle.action.utility

import android.view.View
import ui.binding.evaluateBind
import ui.binding.handleEvent
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.widget.RootView
import app.screen.TrackedScreen
import app.util2.AppUtils2.stripFormatting

@TrackedScreen
class UnmaskTextAction(
    private val text: Bind<String>,
    private val onResult: List<Action>
) : Action {
    override fun execute(rootView: RootView, origin: View) {
        // A bind that evaluates to null yields an empty string, so unmaskedText is never null.
        val stringText = evaluateBind(rootView, origin, text)?.stripFormatting() ?: ""

        val contextData = ContextData("unmaskedText", stringText)
        handleEvent(rootView, origin, onResult, contextData)
    }
}
