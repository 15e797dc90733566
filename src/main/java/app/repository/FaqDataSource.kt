/*
 * Supplies FAQ subjects, paged questions per subject, and answers, each as an RxJava Single that
 * emits one value or an error.
 */
package app.repository

import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.faq.FaqAnswer
import br.com.dalderia.domain.model.faq.FaqQuestion
import br.com.dalderia.domain.model.faq.FaqSubject
import io.reactivex.Single
interface FaqDataSource {

    fun getFaqSubjects(
    ): Single<List<FaqSubject>>

    /**
     * The id selects the subject. limit and page set the page size and page index of the Paging
     * result.
     */
    fun getFaqQuestions(
            id: String,
            limit: Int,
            page: Int
    ): Single<Paging<FaqQuestion>>

    fun getFaqAnswer(
            id: String
    ): Single<FaqAnswer>

    /**
     * Takes no id, unlike getFaqAnswer.
     */
    fun getGeneralFaqAnswer(
    ): Single<FaqAnswer>
}
