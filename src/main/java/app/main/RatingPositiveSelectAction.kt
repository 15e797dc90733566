/*
 * Handles a positive rating choice. It copies the current rating value with its type set to
 * POSITIVE, queues a state change on the rating control and tracks the positive-select click.
 */
package app.main

import alerts.ApplicationRatingAlertControl
import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.model.RatingType
import br.com.dalderia.presentation.main.MainActivity

class RatingPositiveSelectAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.formViewModel.applicationRatingAlertControl.also { control ->
            control.applicationRated = control.applicationRatedValue.copy(ratingType = RatingType.POSITIVE)
            // A positive choice queues DismissRating rather than the ShowThanks state that a
            // negative choice leads to.
            control.state.pending(ApplicationRatingAlertControl.RatingState.DismissRating)
            control.analytics.trackEvent(AnalyticsEvent.REVIEW_RATINGPOSITIVE_SELECT_CLICK)
        }
    }
}
