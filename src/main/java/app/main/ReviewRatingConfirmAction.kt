/*
 * Confirms a submitted rating. It logs the confirm event through the activity and then shows a
 * success dialog whose only button logs one more event through ReviewSuccessConfirmAnalytics.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

internal class ReviewRatingConfirmAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.logEvent(AnalyticsEvent.REPAIRSHOP_REVIEWRATING_CONFIRM)
        // This event is logged with activity.logEvent rather than through the review alert
        // control's analytics, which the other review clicks use.
        DefaultDialogFragment.newInstance()
            .setDescription(activity.getString(R.string.mechanical_success_dialog_title))
            .setHint(activity.getString(R.string.mechanical_success_dialog_text))
            .setPositiveText(activity.getString(R.string.right))
            .setListenerPositive(ReviewSuccessConfirmAnalytics(activity))
            .show(activity.supportFragmentManager)
    }
}
