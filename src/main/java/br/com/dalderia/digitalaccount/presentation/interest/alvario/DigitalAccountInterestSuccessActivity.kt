/*
 * Final waitlist confirmation screen whose title, description and button text come from intent
 * extras, each null when absent; closing, confirming or going back all finish the whole task
 * affinity.
 */
package br.com.dalderia.digitalaccount.presentation.interest.alvario

import app.analytics.AnalyticsEvent
import confirmation.ConfirmationActivity

class DigitalAccountInterestSuccessActivity : ConfirmationActivity() {

    override fun getTitleText(): String? = intent?.getStringExtra("TITLE_KEY")

    override fun getDescriptionText(): String? = intent?.getStringExtra("DESCRIPTION_KEY")

    override fun getFinishButtonText(): String? = intent?.getStringExtra("FINISH_BUTTON_KEY")

    override fun onCloseClicked() {
        logEvent(AnalyticsEvent.BANKWAITLIST_FINISHED_CLOSE_CLICK)
        finishAffinity()
    }

    /**
     * finishAffinity runs after the base back handling, so every activity of this affinity closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun onConfirmClicked() {
        logEvent(AnalyticsEvent.BANKWAITLIST_FINISHED_CONFIRM_CLICK)
        finishAffinity()
    }

}
