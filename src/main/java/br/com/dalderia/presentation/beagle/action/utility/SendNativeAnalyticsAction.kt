/*
 * Beagle action that logs a click event through the injected ScreenTracker, using category as the
 * event name and at most one parameter built from label and the evaluated bind.
 */
package br.com.dalderia.presentation.beagle.action.utility

import app.analytics.ScreenTracker
import android.view.View
import ui.binding.evaluateBind
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.screen.TrackedScreen

@TrackedScreen
class SendNativeAnalyticsAction(val clickEvent: ClickEventBind) :
    Action, KoinComponent {
    /**
     * Resolved lazily by Koin on first use, then reused by this instance.
     */
    private val analytics: ScreenTracker by inject()
    override fun execute(rootView: RootView, origin: View) {
        // Resolve bind value if present
        val value = clickEvent.value?.let { evaluateBind(rootView, origin, it) } ?: ""

        // With label "plan" and a value that evaluates to "gold", params is {plan=gold}. Without a
        // label, the value is dropped and params is empty.
        val params = clickEvent.label?.let { key ->
            mapOf(key to value)
        } ?: emptyMap()

        analytics.logEventWithParams(
            event = clickEvent.category,
            params = params
        )
    }
}
