/*
 * Adapts the signed driver API's FAQ endpoints to FaqDataSource, turning each response into domain
 * FAQ models inside the returned Single. Question lists are requested with a string query map and
 * come back as a Paging of questions. Single questions and the general entry both map to
 * FaqAnswer, and subjects are unwrapped from their page content. No state is kept between calls.
 */
package app.repository2

import app.repository.FaqDataSource
import app.data.network.TruckDriverApi
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.faq.FaqAnswer
import br.com.dalderia.domain.model.faq.FaqQuestion
import br.com.dalderia.domain.model.faq.FaqSubject
import io.reactivex.Single
class FaqRepositoryImpl(val signedService: TruckDriverApi) : FaqDataSource {

  override fun getFaqQuestions(
    subjectId: String,
    page: Int,
    size: Int
  ): Single<Paging<FaqQuestion>> {
    // Every value is sent as a string, so page 2 with size 20 becomes "2" and "20".
    val params = mapOf(
        "subject" to subjectId,
        "page" to page.toString(),
        "size" to size.toString()
    )
    // Missing totals in the response become 0. For example, a null totalPages gives Paging zero
    // pages instead of null.
    return signedService.getFaqQuestions(params)
      .map { page -> Paging(page.content.map { it.toFaqQuestion() }, page.totalPages ?: 0, page.totalElements ?: 0) }
  }

  override fun getFaqAnswer(questionId: String): Single<FaqAnswer> {
    return signedService.getFaqQuestion(questionId).map { it.toFaqAnswer() }
  }

  override fun getGeneralFaqAnswer(): Single<FaqAnswer> {
    return signedService.getOtherFaqQuestions()
      .map { it.toFaqAnswer() }
  }

  override fun getFaqSubjects(): Single<List<FaqSubject>> {
    // Only the page's content is kept, and its paging totals are dropped.
    return signedService.getFaqSubjects().map { page -> page.content.map { it.toFaqSubject() } }
  }
}
