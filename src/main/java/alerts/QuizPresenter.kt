/*
 * Loads a quiz from the survey repository, holds it in quiz while shown, and saves the user's
 * answer, tracking analytics for each outcome. trackEvent reports only while a quiz is held:
 * loadQuiz sets it and sendAnswer clears it once the save ends.
 */
package alerts

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import io.reactivex.schedulers.Schedulers
import app.usecase.SurveyUserUseCase
import br.com.dalderia.domain.model.Quiz

class QuizPresenter(private val quizUseCase: SurveyUserUseCase,
                    val analytics: AnalyticsTracker) : BaseAlertControl<QuizPresenter.QuizState>() {

    sealed class QuizState {
        object QuizLoaded : QuizState()
        data class ShowQuiz(val url: String) : QuizState()
    }

    var quiz: Quiz? = null

    fun sendAnswer(quizId: String, isCorrectAnswer: Boolean) {
        val completable = quizUseCase.surveyRepository.saveRatingStatus(quizId, isCorrectAnswer).subscribeOn(Schedulers.io())
        // doFinally clears quiz whether the save completes or fails, so later trackEvent calls do
        // nothing until the next load.
        subscribeObservable(completable.doFinally { quiz = null },
            { analytics.trackAction(AnalyticsEvent.QUIZ_DIALOGSELECT_SERVICE_AUTO, "success", "") },
            { analytics.trackAction(AnalyticsEvent.QUIZ_DIALOGSELECT_SERVICE_AUTO, "error", it.code) })
    }

    fun trackEvent(event: AnalyticsEvent) {
        // With no quiz held, nothing is tracked.
        quiz?.let { analytics.trackEvent(event, mapOf(EventParam.ID to it.id)) }
    }


    fun loadQuiz(failAction: (() -> Unit)?) {
        val call = quizUseCase.surveyRepository.getQuiz()
                .subscribeOn(Schedulers.io())

        // The three handlers match their tracked labels: a loaded quiz, no quiz, and an error.
        // Only the first posts QuizLoaded; the others hand control to failAction.
        subscribeMaybe(call,
                {
                    analytics.trackAction(AnalyticsEvent.QUIZ_HOME_LOAD_AUTO, "success", "")
                    // Set before the screen-view event so trackEvent can read its id.
                    quiz = it
                    state.setValue(QuizState.QuizLoaded)
                    trackEvent(AnalyticsEvent.QUIZ_DIALOG_SCREENVIEW_AUTO)
                },
                {
                    analytics.trackAction(AnalyticsEvent.QUIZ_HOME_LOAD_AUTO, "empty", "")
                    failAction?.invoke()
                },
                { analytics.trackAction(AnalyticsEvent.QUIZ_HOME_LOAD_AUTO, "error", it.code)
                    failAction?.invoke()
                })
    }
}
