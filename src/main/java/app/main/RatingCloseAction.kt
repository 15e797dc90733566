/*
 * Handles closing the app rating alert in three steps. The current rating value is copied with its
 * type set to NOT_ANSWERED, the control's requestRating runs, and the close click is sent to
 * analytics.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.model.RatingType
import br.com.dalderia.presentation.main.MainActivity

class RatingCloseAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.formViewModel.applicationRatingAlertControl.also { control ->
            control.applicationRated = control.applicationRatedValue.copy(ratingType = RatingType.NOT_ANSWERED)
            control.requestRating()
            control.analytics.trackEvent(AnalyticsEvent.REVIEW_RATING_CLOSE_CLICK)
        }
    }
}
