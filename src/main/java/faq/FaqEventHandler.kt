/*
 * Turns each FaqEvent from the FAQ view model into fragment navigation on the hosting FaqActivity.
 * Single-screen events either reset the root to FaqFragment or push one screen with
 * replaceFragment. The HomeThen variants do both, in that order, so the pushed screen sits above
 * the FAQ home. Close records an analytics click keyed on the top fragment's tag and then finishes
 * the activity.
 */
package faq

import app.analytics.AnalyticsEvent
import app.faq.FaqQuestionFragment
import br.com.dalderia.presentation.menu.faq.FaqActivity
import faq.answer.FaqAnswerFragment
import faq2.FaqFragment

class FaqEventHandler(private val activity: FaqActivity) : (FaqViewModel.FaqEvent) -> Unit {

    override fun invoke(event: FaqViewModel.FaqEvent) {
        when (event) {
            is FaqViewModel.FaqEvent.OpenHome -> activity.setRootFragment(FaqFragment())
            is FaqViewModel.FaqEvent.OpenQuestions -> activity.replaceFragment(FaqQuestionFragment())
            is FaqViewModel.FaqEvent.OpenAnswers -> activity.replaceFragment(FaqAnswerFragment())
            is FaqViewModel.FaqEvent.HomeThenQuestions -> {
                // The root is reset first, and then the question screen is pushed on top of it.
                activity.setRootFragment(FaqFragment())
                activity.replaceFragment(FaqQuestionFragment())
            }
            is FaqViewModel.FaqEvent.HomeThenAnswers -> {
                activity.setRootFragment(FaqFragment())
                activity.replaceFragment(FaqAnswerFragment())
            }
            is FaqViewModel.FaqEvent.Close -> {
                // Tracks the close click for the screen currently on top
                activity.viewModel.analytics.run {
                    // Tags are compared with fragment class simple names, and any other tag, such
                    // as the home screen's, tracks nothing before the activity finishes.
                    when (activity.currentFragmentTag()) {
                        FaqQuestionFragment::class.java.simpleName -> trackEvent(AnalyticsEvent.HELP_FAQQUESTIONS_CLOSE_CLICK)
                        FaqAnswerFragment::class.java.simpleName -> trackEvent(AnalyticsEvent.HELP_FAQCONTENT_CLOSE_CLICK)
                    }
                }
                activity.finish()
            }
        }
    }

}
