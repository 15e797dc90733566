/*
 * Holds the state of the FAQ question list and receives network-state callbacks from its data
 * sources, posting them as presentation changes or one-off events. The fragment reads pendingLoad
 * and subjectId to build questions once, and currentDataSource reaches the source behind the
 * latest paged list for retries.
 */
package app.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.base.PagingDataSource
import app.usecase.FaqUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.faq.FaqQuestion
import br.com.dalderia.domain.model.faq.FaqSubject

class FaqQuestionsViewModel(val faqUseCase: FaqUseCase) : BaseViewModel(),
    PagingDataSource.NetworkStateListener {

    val events = MutableLiveData<Event>()
    val presentation = MutableLiveData<Presentation>()

    var pendingLoad: Boolean = true
    var subjectId: String? = null
    var subject: FaqSubject? = null

    var questions: LiveData<PagedList<FaqQuestion>>? = null

    /**
     * Returns null when no list is built or no page has arrived yet.
     */
    fun currentDataSource(): FaqQuestionDataSource? =
        questions?.value?.dataSource as FaqQuestionDataSource?

    override fun setAppendLoading(loading: Boolean) {
        if (loading) {
            onAppendError(DefaultException())
        }
    }

    /**
     * A new Presentation replaces the old one, so any error shown earlier is cleared whenever the
     * initial loading state changes.
     */
    override fun setInitialLoading(loading: Boolean) = presentation.postValue(
        Presentation(loading = loading)
    )

    override fun onInitialError(error: Throwable) {
        events.postValue(Event.ShowError)
    }

    override fun onAppendError(error: Throwable) =
        presentation.postValue(Presentation(error = error.message))

    override fun setLoadFinished(loading: Boolean) = events.postValue(Event.ShowListLoading(loading))

    data class Presentation(
        val loading: Boolean = false,
        val error: String? = null
    )

    sealed class Event {
        data class ShowListLoading(val show: Boolean) : Event()
        object ShowError : Event()
    }

}
