package app.repository

import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.faq.FaqAnswer
import br.com.dalderia.domain.model.faq.FaqQuestion
import br.com.dalderia.domain.model.faq.FaqSubject
import ok.q_2

interface FaqDataSource {

    fun getFaqSubjects(
    ): q_2<List<FaqSubject>>

    /**
     * Questions for one id, limited by limit and page.
     */
    fun getFaqQuestions(
            id: String,
            limit: Int,
            page: Int
    ): q_2<Paging<FaqQuestion>>

    /**
     * Answer for a single id; getGeneralFaqAnswer takes none.
     */
    fun getFaqAnswer(
            id: String
    ): q_2<FaqAnswer>

    fun getGeneralFaqAnswer(
    ): q_2<FaqAnswer>
}
