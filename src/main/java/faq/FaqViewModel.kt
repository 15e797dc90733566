/*
 * Parent view model of the FAQ flow, holding the subject, question and answer view models that
 * FaqSelectionHandler prepares and FaqEventHandler navigates between.
 */
package faq

import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.faq.FaqQuestionsViewModel
import app.resources.ResourceProvider
import br.com.dalderia.R
import faq.answer.FaqAnswerViewModel

class FaqViewModel(
    val subjectControl: faq2.FaqViewModel,
    val questionControl: FaqQuestionsViewModel,
    val answerControl: FaqAnswerViewModel,
    val resourceManager: ResourceProvider,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val events = SingleEventLiveData<FaqEvent>()
    /**
     * Falls back to the faq_title string resource when no subject is selected.
     */
    val title: String
        get() = questionControl.subject?.name ?: resourceManager.getString(R.string.faq_title)

    /**
     * Event objects carry no data, and the target ids live in the child view models.
     */
    sealed class FaqEvent {
        object OpenHome : FaqEvent()
        object OpenQuestions : FaqEvent()
        object OpenAnswers : FaqEvent()
        object HomeThenQuestions : FaqEvent()
        object HomeThenAnswers : FaqEvent()
        object Close : FaqEvent()
    }
}
