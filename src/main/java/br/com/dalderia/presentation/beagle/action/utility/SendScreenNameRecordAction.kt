/*
 * Beagle action that passes the name of its ScreenName to showMessage on a FreightListCallbacks
 * instance that Koin injects.
 */
package br.com.dalderia.presentation.beagle.action.utility

import android.view.View
import br.com.dalderia.domain.analytics.ScreenName
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import freight.view.FreightListCallbacks
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.screen.TrackedScreen

@TrackedScreen
class SendScreenNameRecordAction(
    private val screenName: ScreenName
) : Action, KoinComponent {

    /**
     * Injected lazily, so Koin resolves it on the first execute, and later calls on this action
     * reuse the same instance.
     */
    private val screenRecord: FreightListCallbacks by inject()

    override fun execute(rootView: RootView, origin: View) {
        screenRecord.showMessage(screenName.name)

    }
}
