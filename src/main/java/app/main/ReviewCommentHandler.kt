/*
 * Takes a review comment string, stores it in the rating and requests the rating. It then moves to
 * the referral invite or the final confirmation and tracks which kind of comment was sent.
 */
package app.main

import alerts.ApplicationRatingAlertControl
import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.model.RatingType
import br.com.dalderia.presentation.main.MainActivity

class ReviewCommentHandler(
    private val activity: MainActivity
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        (p1 as String).let { description ->
            activity.formViewModel.applicationRatingAlertControl.apply {
                // copy keeps the rating type and the other fields and replaces only the
                // description.
                applicationRated = applicationRatedValue.copy(description = description)
                requestRating()
                state.send(
                    if (shouldShowWhatsAppInvite()) {
                        ApplicationRatingAlertControl.RatingState.CloseRating
                    } else {
                        ApplicationRatingAlertControl.RatingState.FinishRating
                    }
                )
                // If applicationRated is null nothing is tracked; any rating type other than
                // POSITIVE counts as a negative comment.
                applicationRated?.let {
                    analytics.trackEvent(
                        when (it.ratingType) {
                            RatingType.POSITIVE -> AnalyticsEvent.REVIEW_COMMENTPOSITIVE_SUBMIT_CLICK
                            else -> AnalyticsEvent.REVIEW_COMMENTNEGATIVE_SUBMIT_CLICK
                        }
                    )
                }
            }
        }
    }
}
