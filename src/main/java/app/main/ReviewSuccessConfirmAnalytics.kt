/*
 * Positive-button listener for the review success dialog. Each call records the success-confirm
 * click through the review alert control's analytics.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

internal class ReviewSuccessConfirmAnalytics(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.formViewModel.mechanicalReviewAlertControl.analytics.trackEvent(AnalyticsEvent.REPAIRSHOP_REVIEWSUCCESS_CONFIRM_CLICK)
    }
}
