/*
 * Shows one of two repair-shop review dialogs depending on the review state. The first state opens
 * a selection dialog titled with the shop name; its no, yes and cancel buttons go to
 * NegativeReviewAction, PositiveReviewAction and NoOpCancelAction. The yes path sets the second
 * state, which opens a rating bottom sheet that is confirmed through ReviewRatingConfirmAction.
 * Both branches take their pending review from the state, and each builds a new dialog on the
 * activity's fragment manager.
 */
package app.main

import alerts.MechanicalReviewAlertControl
import br.com.dalderia.R
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.mechanical.review.MechanicalReviewRatingBottomSheetDialog
import br.com.dalderia.presentation.mechanical.review.RatingMechanicalSelectDialogFragment

/**
 * Handles mechanical alert states.
 */
internal class ReviewDialogStateHandler(
    private val activity: MainActivity
) : (MechanicalReviewAlertControl.MechanicalReviewState) -> Unit {

    override fun invoke(state: MechanicalReviewAlertControl.MechanicalReviewState) {
        when (state) {

            is MechanicalReviewAlertControl.MechanicalReviewState.ShowReviewDialog -> {
                val mechanicalPendingReview: MechanicalPendingReview =
                    state.mechanicalPendingReview
                // The shop name fills the title string's format argument. Cancel has no effect,
                // while no and yes each get the pending review.
                RatingMechanicalSelectDialogFragment()
                    .setDescription(activity.getString(R.string.mechanical_review_dialog_title, mechanicalPendingReview.name))
                    .setListenerCancel(NoOpCancelAction)
                    .setListenerNegative(NegativeReviewAction(activity, mechanicalPendingReview))
                    .setListenerPositive(PositiveReviewAction(activity, mechanicalPendingReview))
                    .show(activity.supportFragmentManager)
            }
            is MechanicalReviewAlertControl.MechanicalReviewState.ShowReviewRatingDialog -> {
                val mechanicalPendingReview: MechanicalPendingReview =
                    state.mechanicalPendingReview
                // The sheet receives the pending review directly, and only a confirm listener is
                // set, built from the activity alone.
                MechanicalReviewRatingBottomSheetDialog()
                    .setMechanicalPendingReview(mechanicalPendingReview)
                    .setListenerPositive(ReviewRatingConfirmAction(activity))
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
