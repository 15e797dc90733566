// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.components.layout

import android.graphics.Color
import android.view.View
import br.com.zup.beagle.analytics.ScreenEvent
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import br.com.zup.beagle.core.ServerDrivenComponent
import br.com.zup.beagle.core.SingleChildComponent

/**
 * Draws a Screen: its child, on the style's background. The host (BeagleActivity) shows the
 * navigation bar's title and reports screenAnalyticsEvent as the screen appears and goes.
 */
class ScreenComponent(
    val identifier: String? = null,
    val safeArea: SafeArea? = null,
    val navigationBar: NavigationBar? = null,
    override val child: ServerDrivenComponent,
    val screenAnalyticsEvent: ScreenEvent? = null,
    val style: Style? = null,
    val context: ContextData? = null
) : WidgetView(), SingleChildComponent {

    override fun buildView(rootView: RootView): View =
        child.toView(rootView).apply {
            style?.backgroundColor?.let { setBackgroundColor(Color.parseColor(it)) }
        }
}
