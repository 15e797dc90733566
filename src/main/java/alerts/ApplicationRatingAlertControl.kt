/*
 * Loads or resends an app rating survey and decides whether to show the rating prompt. checkSurvey
 * fills applicationRated and remoteAction, which requestRating and shouldShowWhatsAppInvite read
 * later, so it has to run before them. ShowRating is posted only when a new rating is fetched.
 */
package alerts

import app.analytics.AnalyticsTracker
import br.com.dalderia.domain.model.ApplicationRated
import br.com.dalderia.domain.model.ApplicationRating
import br.com.dalderia.domain.model.RatingType
import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.domain.model.RemoteActionType
import app.usecase.SurveyUseCase
import io.reactivex.schedulers.Schedulers

class ApplicationRatingAlertControl(
    val applicationRatingUseCase: SurveyUseCase,
    val analytics: AnalyticsTracker
) : BaseAlertControl<ApplicationRatingAlertControl.RatingState>() {

    sealed class RatingState {
        object ShowRating : RatingState()
        object FinishRating : RatingState()
        object ShowThanks : RatingState()
        object DismissRating : RatingState()
        object CloseRating : RatingState()
        data class OpenWhatsAppToShareApp(val url: String) : RatingState()
    }

    var applicationRated: ApplicationRated? = null
    var remoteAction: RemoteAction? = null

    /**
     * Falls back to a fresh default ApplicationRated while none is set, so callers never see null.
     */
    val applicationRatedValue get() = applicationRated ?: ApplicationRated()

    fun requestRating() {
        subscribeObservable(applicationRatingUseCase.submitSurvey(applicationRatedValue), {})
    }

    /**
     * False whenever no remote action was loaded, since a null type never equals WHATSAPP_INVITE.
     */
    fun shouldShowWhatsAppInvite() = applicationRatedValue.ratingType == RatingType.POSITIVE && remoteAction?.type == RemoteActionType.WHATSAPP_INVITE

    fun checkSurvey(function: (() -> Unit)? = null) {
        val unsentSingle = applicationRatingUseCase.surveyRepository.getApplicationRated()?.let { applicationRating ->
            val submitCompletable = applicationRatingUseCase.submitSurvey(applicationRating)
            // sends the pending rating as a Maybe that completes without a value
            submitCompletable.toMaybe<ApplicationRating>()
        } ?: applicationRatingUseCase.surveyRepository.getApplicationRating().subscribeOn(Schedulers.io())
        // On success the callback is not called, so the alert checks that follow do not run. A
        // resent rating completes empty, and the chain moves on through onComplete.
        subscribeMaybe(unsentSingle, onSuccess = { newRating ->
            applicationRated = applicationRatedValue.copy(id = newRating.id)
            remoteAction = newRating.action
            state.pending(RatingState.ShowRating)
        }, onError = { function?.invoke() }, onComplete = { function?.invoke() })
    }
}
