// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.components.layout

import br.com.zup.beagle.analytics.ScreenEvent
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.core.ServerDrivenComponent

/**
 * A whole server-driven screen as the server describes it; ScreenComponent draws it.
 */
data class Screen(
    val identifier: String? = null,
    val safeArea: SafeArea? = null,
    val navigationBar: NavigationBar? = null,
    val child: ServerDrivenComponent,
    val screenAnalyticsEvent: ScreenEvent? = null,
    val style: Style? = null,
    val context: ContextData? = null,
    val id: String? = null
)

/**
 * The title shown in the host's toolbar.
 */
data class NavigationBar(val title: String)

data class SafeArea(
    val top: Boolean? = null,
    val leading: Boolean? = null,
    val bottom: Boolean? = null,
    val trailing: Boolean? = null
)

/**
 * backgroundColor: "#RRGGBB" or "#AARRGGBB".
 */
data class Style(val backgroundColor: String? = null)
