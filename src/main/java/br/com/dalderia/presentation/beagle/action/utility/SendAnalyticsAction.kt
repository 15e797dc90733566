/*
 * Beagle action that sends a ready-made ClickEvent to the analytics held by BeagleDependencies,
 * which it gets from Koin.
 */
package br.com.dalderia.presentation.beagle.action.utility

import android.view.View
import br.com.zup.beagle.analytics.ClickEvent
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import org.koin.core.get
import app.screen.TrackedScreen
import app.beagle2.BeagleDependencies

@TrackedScreen
class SendAnalyticsAction(
    private val clickEvent: ClickEvent
) : Action ,KoinComponent{

    override fun execute(rootView: RootView, origin: View) {
        // The dependencies are looked up on every execute rather than kept in a field, so each run
        // uses Koin's current binding.
        val depends: BeagleDependencies = get()
        depends.analytics.trackEventOnClick(clickEvent)
    }
}
