package faq.answer

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.e0_2
import base.BaseViewModel
import br.com.dalderia.domain.model.faq.FaqAnswer
import app.events.SingleEventLiveData
import hl.a_2
import app.usecase.FaqUseCase

/**
 * Answer screen state; the fragment decides when to load through needsLoad.
 */
class FaqAnswerViewModel(
        private val faqUseCase: FaqUseCase,
        private val analytics: AnalyticsTracker
) : BaseViewModel() {

    sealed class AnswerEvent {
        data class OpenWhatsApp(val url: String) : AnswerEvent()
    }

    data class Presentation(
            val loading: Boolean = false,
            val error: String? = null
    )

    /**
     * Read and cleared by the fragment before it calls loadAnswer; updateFaqId sets it again so a
     * new id reloads.
     */
    var needsLoad = true
    var faqId: String? = null
        private set

    val presentationState = e0_2<Presentation>()
    val openWhatsAppEvents = SingleEventLiveData<AnswerEvent>()

    val answerLiveData = e0_2<FaqAnswer>()

    fun updateFaqId(id: String?) {
        this.faqId = id
        needsLoad = true
        disposables.f()
    }

    fun loadAnswer() {
        // Loading is shown first; both callbacks replace it with a Presentation whose loading is
        // false.
        presentationState.l(Presentation(loading = true))

        // Without an id the repository serves the answer that needs no id
        val answerSingle =
                faqId?.let { faqUseCase.faqRepository.getAnswer(it) }
                        ?: faqUseCase.faqRepository.getDefaultAnswer()

        subscribeSingle(answerSingle.o(a_2.c), ::notifySuccess, ::notifyError)
    }

    private fun notifySuccess(answer: FaqAnswer) {
        presentationState.l(Presentation())
        answerLiveData.l(answer)
    }

    private fun notifyError(error: Throwable) {
        // The message may be null, which leaves error null and loading false.
        presentationState.l(Presentation(error = error.message))
    }

    fun trackEvent(event: AnalyticsEvent?) {
        analytics.trackEvent(
                event,
                mapOf(EventParam.ID to (faqId ?: ""))
        )
    }
}
