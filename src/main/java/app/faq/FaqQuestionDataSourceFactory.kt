/*
 * Builds a fresh question data source each time paging asks for one, passing every instance the
 * same subject, use case, disposables and listener, so they all share them.
 */
package app.faq

import androidx.paging.DataSource
import app.base.PagingDataSource
import app.usecase.FaqUseCase
import br.com.dalderia.domain.model.faq.FaqQuestion
import io.reactivex.disposables.CompositeDisposable

class FaqQuestionDataSourceFactory(
    private val subjectId: String,
    private val faqUseCase: FaqUseCase,
    private val compositeDisposable: CompositeDisposable,
    private val listener: PagingDataSource.NetworkStateListener?
) : DataSource.Factory<Int, FaqQuestion>() {

    override fun create(): DataSource<Int, FaqQuestion> =
        FaqQuestionDataSource(subjectId, faqUseCase, compositeDisposable, listener)

}
