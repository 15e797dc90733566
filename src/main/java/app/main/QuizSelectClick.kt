/*
 * Handles the quiz select click: it tracks the click, then, when a quiz is present, sets state to
 * ShowQuiz with its url and sends a true answer for its id.
 */
package app.main

import alerts.QuizPresenter
import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class QuizSelectClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val quizPresenter = activity.formViewModel.quizAlertControl
        quizPresenter.trackEvent(AnalyticsEvent.QUIZ_DIALOG_SELECT_CLICK)
        val quiz = quizPresenter.quiz
        if (quiz != null) {
            quizPresenter.state.setValue(QuizPresenter.QuizState.ShowQuiz(quiz.url))
            quizPresenter.sendAnswer(quiz.id, true)
        }
    }
}
