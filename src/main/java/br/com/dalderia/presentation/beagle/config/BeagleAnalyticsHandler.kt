/*
 * Bridges the Beagle SDK's analytics callbacks to the app's screen tracker. Clicks become events
 * named by their category, and screens become screen logs prefixed with in_ or out_. Both injected
 * collaborators are resolved lazily through Koin on first use.
 */
package br.com.dalderia.presentation.beagle.config

import app.analytics.ScreenTracker
import br.com.zup.beagle.analytics.Analytics
import br.com.zup.beagle.analytics.ClickEvent
import br.com.zup.beagle.analytics.ScreenEvent
import freight.view.FreightListCallbacks
import org.koin.core.KoinComponent
import org.koin.core.inject

class BeagleAnalyticsHandler : Analytics, KoinComponent {

    private val analytic: ScreenTracker by inject()

    private val screenRecord: FreightListCallbacks by inject()

    override fun trackEventOnClick(event: ClickEvent) {
        analytic.logEventWithParams(
            event = event.category,
            params = event.label?.let {
                mapOf(
                    it to (event.value ?: ""),
                )
            }.orEmpty(),
        )
    }

    override fun trackEventOnScreenAppeared(event: ScreenEvent) {
        with(event) {
            // Appearing screens are passed to the freight list callbacks before the screen is
            // logged.
            screenRecord.showMessage(message = screenName)
            analytic.logScreen(screenName = "in_$screenName")
        }
    }

    override fun trackEventOnScreenDisappeared(event: ScreenEvent) {
        analytic.logScreen(screenName = "out_${event.screenName}")
    }
}
