/*
 * Supplies pages of questions for one subject to the paging base class, which calls fetchPage with
 * a page number and size.
 */
package app.faq

import app.base.PagingDataSource
import app.usecase.FaqUseCase
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.faq.FaqQuestion
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FaqQuestionDataSource(
    private val subjectId: String,
    private val faqUseCase: FaqUseCase,
    compositeDisposable: CompositeDisposable,
    listener: PagingDataSource.NetworkStateListener?
) : PagingDataSource<FaqQuestion>(compositeDisposable, listener) {

    /**
     * The request is subscribed on the IO scheduler, so the network call runs off the main thread.
     */
    override fun fetchPage(page: Int, size: Int): Single<Paging<FaqQuestion>> =
        faqUseCase.faqRepository.getFaqQuestions(subjectId, page, size)
            .subscribeOn(Schedulers.io())

}
