/*
 * Loads one FAQ answer and publishes it through live data that a view observes. It fetches by
 * faqId, or the general answer when no id is set. loadAnswer posts a loading state and subscribes
 * on the IO scheduler. On success it posts an idle state and then the answer; on failure it posts
 * the error message. updateFaqId re-arms the needsLoad flag that a view checks before calling
 * loadAnswer.
 */
package faq.answer

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import br.com.dalderia.domain.model.faq.FaqAnswer
import app.events.SingleEventLiveData
import io.reactivex.schedulers.Schedulers
import br.com.dalderia.domain.exception.DefaultException
import app.usecase.FaqUseCase

class FaqAnswerViewModel(
        private val faqUseCase: FaqUseCase,
        private val analytics: AnalyticsTracker
) : BaseViewModel() {

    sealed class AnswerEvent {
        data class OpenWhatsApp(val url: String) : AnswerEvent()
    }

    /**
     * The default values mean neither loading nor failed, and success posts this idle state.
     */
    data class Presentation(
            val loading: Boolean = false,
            val error: String? = null
    )

    /**
     * Read and cleared by the view, so one id is loaded once per needsLoad cycle.
     */
    var needsLoad = true
    var faqId: String? = null
        private set

    val presentationState = MutableLiveData<Presentation>()
    val openWhatsAppEvents = SingleEventLiveData<AnswerEvent>()

    val answerLiveData = MutableLiveData<FaqAnswer>()

    /**
     * Any call re-arms needsLoad, even with the same id or null, and drops the subscriptions held
     * so far.
     */
    fun updateFaqId(id: String?) {
        this.faqId = id
        needsLoad = true
        disposables.clear()
    }

    fun loadAnswer() {
        presentationState.setValue(Presentation(loading = true))

        // Without an id the repository serves the answer that needs no id
        val answerSingle =
                faqId?.let { faqUseCase.faqRepository.getFaqAnswer(it) }
                        ?: faqUseCase.faqRepository.getGeneralFaqAnswer()

        subscribeSingle(answerSingle.subscribeOn(Schedulers.io()), ::notifySuccess, ::notifyError)
    }

    private fun notifySuccess(answer: FaqAnswer) {
        // The idle state is posted before the answer, so observers have already left the loading
        // state when the answer arrives.
        presentationState.setValue(Presentation())
        answerLiveData.setValue(answer)
    }

    private fun notifyError(error: DefaultException) {
        presentationState.setValue(Presentation(error = error.message))
    }

    fun trackEvent(event: AnalyticsEvent) {
        analytics.trackEvent(
                event,
                mapOf(EventParam.ID to (faqId ?: ""))
        )
    }
}
