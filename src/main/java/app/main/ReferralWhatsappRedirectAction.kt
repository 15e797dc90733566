/*
 * On a WhatsApp referral redirect click, queues the OpenWhatsAppToShareApp state with the remote
 * action's target and tracks the click.
 */
package app.main

import alerts.ApplicationRatingAlertControl
import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class ReferralWhatsappRedirectAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // When remoteAction is null, neither the state nor the analytics event is emitted, so the
        // click does nothing.
        activity.formViewModel.applicationRatingAlertControl.also { control ->
            control.remoteAction?.let { remote ->
                control.state.pending(ApplicationRatingAlertControl.RatingState.OpenWhatsAppToShareApp(remote.to))
                control.analytics.trackEvent(AnalyticsEvent.REFERRAL_WHATSAPP_REDIRECT_CLICK)
            }
        }
    }
}
