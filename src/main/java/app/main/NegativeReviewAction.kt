/*
 * Handles the "no" answer in the repair-shop review dialog. It logs the no-click, builds a request
 * that marks the pending review as negative, and passes that request to the alert control's
 * subscribe together with FeedbackSentAction.
 */
package app.main

import alerts.FeedbackSentAction
import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.model.RatingType
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.presentation.main.MainActivity
import io.reactivex.schedulers.Schedulers

// mecanico

internal class NegativeReviewAction(
    private val activity: MainActivity,
    private val mechanicalPendingReview: MechanicalPendingReview
) : () -> Unit {

    override fun invoke() {
        val mechanicalReviewAlert = activity.formViewModel.mechanicalReviewAlertControl
        mechanicalReviewAlert.analytics.trackEvent(AnalyticsEvent.REPAIRSHOP_REVIEWSOLUTION_NO_CLICK)
        // The review is identified by its placeId and id. The rating is sent as the enum
        // constant's name, the string NEGATIVE.
        val feedbackRequest = mechanicalReviewAlert.mechanicalUseCase.mechanicalRepository
            .updatePendingReview(
                mechanicalPendingReview.placeId,
                mechanicalPendingReview.id,
                RatingType.NEGATIVE.name
            )
            // subscribe on the IO scheduler
            .subscribeOn(Schedulers.io())
        // Handling of the result and of any error is left to the control's subscribe and
        // FeedbackSentAction.
        mechanicalReviewAlert.subscribe(feedbackRequest, FeedbackSentAction)
    }
}
