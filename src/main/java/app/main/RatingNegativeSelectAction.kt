/*
 * Handles a negative rating choice. It copies the current rating value with its type set to
 * NEGATIVE, queues a state change on the rating control and tracks the negative-select click.
 */
package app.main

import alerts.ApplicationRatingAlertControl
import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.model.RatingType
import br.com.dalderia.presentation.main.MainActivity

class RatingNegativeSelectAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.formViewModel.applicationRatingAlertControl.also { control ->
            control.applicationRated = control.applicationRatedValue.copy(ratingType = RatingType.NEGATIVE)
            // A negative choice leads to the ShowThanks state, while a positive choice queues
            // DismissRating instead.
            control.state.pending(ApplicationRatingAlertControl.RatingState.ShowThanks)
            control.analytics.trackEvent(AnalyticsEvent.REVIEW_RATINGNEGATIVE_SELECT_CLICK)
        }
    }
}
