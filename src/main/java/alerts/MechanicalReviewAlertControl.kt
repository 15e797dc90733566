/*
 * Checks for mechanical reviews at the end of the alert chain. A locally stored review request is
 * resent through sendFeedback and shows nothing. Otherwise a pending review fetched on the io
 * scheduler is posted as ShowReviewDialog.
 */
package alerts

import app.analytics.AnalyticsTracker
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import app.usecase.MechanicalUseCase
import io.reactivex.schedulers.Schedulers

class MechanicalReviewAlertControl(
    val analytics: AnalyticsTracker,
    val mechanicalUseCase: MechanicalUseCase
) : BaseAlertControl<MechanicalReviewAlertControl.MechanicalReviewState>() {

    sealed class MechanicalReviewState {
        data class ShowReviewDialog(val mechanicalPendingReview: MechanicalPendingReview) : MechanicalReviewState()
        data class ShowReviewRatingDialog(val mechanicalPendingReview: MechanicalPendingReview) : MechanicalReviewState()
    }

    fun checkMechanicalReview(function: (() -> Unit)? = null) {
        // getPendingReviewRequest may return null. The let block always yields a Maybe, so the
        // elvis branch runs only when nothing is stored.
        val unsentSingle = mechanicalUseCase.mechanicalRepository.getPendingReviewRequest()?.let { feedbackDetail ->
            val sendCompletable = with(feedbackDetail) {
                mechanicalUseCase.sendFeedback(description, mechanicalWorkshopPlaceId, id, userRating, typeRating)
            }
            // sends the pending review as a Maybe that completes without a value
            sendCompletable.toMaybe<MechanicalPendingReview>()
        } ?: mechanicalUseCase.mechanicalRepository.getPendingReviews()!!.subscribeOn(Schedulers.io())
        // function is called on error or on empty completion, but not after a dialog is posted.
        subscribeMaybe(unsentSingle, onSuccess = { mechanicalPendingReview ->
            state.pending(MechanicalReviewState.ShowReviewDialog(mechanicalPendingReview))
        }, onError = { function?.invoke() }, onComplete = { function?.invoke() })
    }
}
