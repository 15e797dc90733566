/*
 * Handles the "yes" answer in the repair-shop review dialog. After logging the click, it sets the
 * control's state to ShowReviewRatingDialog with the same pending review. ReviewDialogStateHandler
 * shows the rating bottom sheet for that state.
 */
package app.main

import alerts.MechanicalReviewAlertControl
import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.presentation.main.MainActivity

// mecanico
/**
 * Handles review dialog actions.
 */
internal class PositiveReviewAction(
    private val activity: MainActivity,
    private val mechanicalPendingReview: MechanicalPendingReview
) : () -> Unit {

    override fun invoke() {
        val mechanicalReviewAlert = activity.formViewModel.mechanicalReviewAlertControl
        mechanicalReviewAlert.analytics.trackEvent(AnalyticsEvent.REPAIRSHOP_REVIEWSOLUTION_YES_CLICK)
        // Unlike the negative path, no request is sent here; the rating is collected in the next
        // dialog.
        mechanicalReviewAlert.state.setValue(
            MechanicalReviewAlertControl.MechanicalReviewState.ShowReviewRatingDialog(mechanicalPendingReview)
        )
    }
}
