package app.main

import alerts.QuizPresenter
import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class QuizSelectClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val quizPresenter = activity.formViewModel.quizPresenter
        quizPresenter.trackClick(AnalyticsEvent.QUIZ_DIALOG_SELECT_CLICK)
        val quiz = quizPresenter.currentQuiz
        // With no current quiz the click is still tracked but nothing opens or saves.
        if (quiz != null) {
            quizPresenter.events.value = QuizPresenter.QuizEvent.OpenQuiz(quiz.url)
            quizPresenter.saveQuizAnswer(quiz.id, true)
        }
    }
}
