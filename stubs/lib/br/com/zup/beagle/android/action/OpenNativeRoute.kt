// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.action

import android.content.Intent
import android.view.View
import br.com.zup.beagle.android.setup.BeagleEnvironment
import br.com.zup.beagle.android.widget.RootView

/**
 * Built-in action: opens the app's own screen for route, through the Intent the set-up's
 * deepLinkHandler builds (the app's BeagleDeepLinkHandler makes "<flavor>.<route>" with data as
 * extras). shouldResetApplication starts it as a new task, clearing the screens below.
 */
class OpenNativeRoute(
    val route: String,
    val shouldResetApplication: Boolean = false,
    val data: Map<String, String>? = null
) : Action {
    override fun execute(rootView: RootView, origin: View) {
        val intent = BeagleEnvironment.beagleSdk.deepLinkHandler
            .getDeepLinkIntent(rootView, route, data, shouldResetApplication)
        if (shouldResetApplication) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        rootView.context.startActivity(intent)
    }
}
