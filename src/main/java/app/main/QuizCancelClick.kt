/*
 * Handles the quiz dialog's cancel click: it tracks the cancel event, then, if a quiz is loaded,
 * sends a false answer for its id.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class QuizCancelClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val quizPresenter = activity.formViewModel.quizAlertControl
        quizPresenter.trackEvent(AnalyticsEvent.QUIZ_DIALOG_CANCEL_CLICK)
        val quiz = quizPresenter.quiz
        if (quiz != null) {
            quizPresenter.sendAnswer(quiz.id, false)
        }
    }
}
