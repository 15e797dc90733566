/*
 * Callable that records the WhatsApp help click, builds the link and emits it as an OpenWhatsApp
 * event for the screen to open.
 */
package app.freight.details

import app.analytics.AnalyticsEvent

class WhatsAppHelpAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.viewModel.apply {
            analytics.trackEvent(AnalyticsEvent.FREIGHT_REVIEWHELP_WHATSAPP_CLICK)
            // The remote config base is followed by the register status message, and nothing is
            // appended when there is no status or no message.
            val url = freightRegisterStatusControl.remoteConfig.getString("whatsapp_trato") +
                    (freightRegisterStatusControl.registerStatus?.message ?: "")
            events.value = FreightRegisterViewModel.FreightEvent.OpenWhatsApp(url)
        }
    }
}
