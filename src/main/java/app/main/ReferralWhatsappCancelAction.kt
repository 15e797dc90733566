/*
 * Records a WhatsApp referral cancel click through the rating control's analytics tracker, leaving
 * the rating value and its state unchanged.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class ReferralWhatsappCancelAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.formViewModel.applicationRatingAlertControl.also { control ->
            control.analytics.trackEvent(AnalyticsEvent.REFERRAL_WHATSAPP_CANCEL_CLICK)
        }
    }
}
