/*
 * Closes the rating comment prompt. It requests rating, tracks a close event chosen by the stored
 * rating type, and can also queue the CloseRating state.
 */
package app.main

import alerts.ApplicationRatingAlertControl
import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.model.RatingType
import br.com.dalderia.presentation.main.MainActivity

class ReviewCommentCloseAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.formViewModel.applicationRatingAlertControl.run {
            requestRating()
            // Only POSITIVE maps to the positive close event, so NEGATIVE or NOT_ANSWERED is
            // tracked as the negative close, and with no stored rating nothing is tracked.
            applicationRated?.let { rated ->
                analytics.trackEvent(
                    AnalyticsEvent.REVIEW_COMMENTPOSITIVE_CLOSE_CLICK.takeIf { rated.ratingType == RatingType.POSITIVE }
                        ?: AnalyticsEvent.REVIEW_COMMENTNEGATIVE_CLOSE_CLICK
                )
            }
            // CloseRating is queued only when the WhatsApp invite check returns true.
            if (shouldShowWhatsAppInvite()) {
                state.pending(ApplicationRatingAlertControl.RatingState.CloseRating)
            }
        }
    }
}
