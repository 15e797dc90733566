/*
 * Turns quiz states into UI: QuizLoaded asks in a bottom sheet whether to take the quiz, and
 * ShowQuiz opens the quiz URL in an orange custom tab and waits for a result.
 */
package app.main

import alerts.QuizPresenter
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.DefaultBottomSheetDialog
import app.ui.util.buildCustomTabIntent

class QuizAnswerHandler(private val activity: MainActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Input that is not a QuizState throws ClassCastException; any other QuizState does
        // nothing here.
        when (val state = p1 as QuizPresenter.QuizState) {
            is QuizPresenter.QuizState.QuizLoaded -> {
                // Yes runs QuizSelectClick, No runs QuizCancelClick, and the cancel listener runs
                // QuizDialogOutCancelClick.
                DefaultBottomSheetDialog()
                    .setDescription(activity.getString(R.string.answer_quiz_title))
                    .setHint(activity.getString(R.string.answer_quiz_subtitle))
                    .setPositiveText(activity.getString(R.string.yes))
                    .setNegativeText(activity.getString(R.string.no))
                    .setListenerPositive(QuizSelectClick(activity))
                    .setListenerNegative(QuizCancelClick(activity))
                    .setListenerCancel(QuizDialogOutCancelClick(activity))
                    .addScreenViewEvents(ScreenName.QUIZ)
                    .show(activity.supportFragmentManager)
            }

            is QuizPresenter.QuizState.ShowQuiz -> {
                // Any exception from building or starting the tab intent, for example when no app
                // can handle it, is printed and nothing else happens.
                try {
                    // the quiz result comes back to the activity under request code 10090
                    activity.startActivityForResult(
                        activity.buildCustomTabIntent(state.url, R.color.orange),
                        10090
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
