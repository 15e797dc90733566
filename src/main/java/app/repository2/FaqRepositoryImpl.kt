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
    // Every query value is sent as a string; page and size are passed through without range
    // checks.
    val params = mapOf(
        "subject" to subjectId,
        "page" to page.toString(),
        "size" to size.toString()
    )
    return signedService.getFaqQuestions(params).k(DataMapper.PAGING_FAQ)
  }

  override fun getFaqAnswer(questionId: String): Single<FaqAnswer> {
    return al.k_2(signedService.getFaqQuestion(questionId), MappingFunction.FAQ_ANSWER)
  }

  override fun getGeneralFaqAnswer(): Single<FaqAnswer> {
    return signedService.getOtherFaqQuestions()
      .k(ResponseMapper.faqAnswerMapper)
  }

  override fun getFaqSubjects(): Single<List<FaqSubject>> {
    // The subjects response is reduced to its paging content before mapping, so callers get a
    // plain list.
    return signedService.getFaqSubjects().i(AppMapper.PAGING_CONTENT)
      .v(ListMapper.FAQ_SUBJECTS).I()
  }
}
