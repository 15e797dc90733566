/*
 * Passes the AppBuildConfig instance from Koin to a Beagle onResult action, under the context name
 * onResult, each time the action runs.
 */
package br.com.dalderia.presentation.beagle.action.utility

import android.view.View
import ui.binding.handleActionEvent
import br.com.dalderia.domain.util.AppBuildConfig
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import org.koin.core.get
import app.screen.TrackedScreen

@TrackedScreen
class AppBuildConfigAction(
    private val onResult: Action
) : Action, KoinComponent {

    override fun execute(rootView: RootView, origin: View) {
        val appBuild: AppBuildConfig = get()
        // Posting delays the dispatch until origin's message queue runs it, so onResult starts
        // only after this execute call has returned.
        origin.post {
            handleActionEvent(
                rootView,
                origin,
                onResult,
                ContextData("onResult", appBuild)
            )
        }

    }
}
