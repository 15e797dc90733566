/*
 * Only tracks QUIZ_DIALOGOUT_CANCEL_CLICK on the quiz alert control; it sends no answer and
 * changes no state.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class QuizDialogOutCancelClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val quizPresenter = activity.formViewModel.quizAlertControl
        quizPresenter.trackEvent(AnalyticsEvent.QUIZ_DIALOGOUT_CANCEL_CLICK)
    }
}
