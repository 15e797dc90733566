package app.repository2

import app.repository.FaqDataSource
import app.data.network.SignedService
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.faq.FaqAnswer
import br.com.dalderia.domain.model.faq.FaqQuestion
import br.com.dalderia.domain.model.faq.FaqSubject
import ok.q_2

class FaqRepositoryImpl(val signedService: SignedService) : FaqDataSource {

  override fun getFaqQuestions(
    subjectId: String,
    page: Int,
    size: Int
  ): q_2<Paging<FaqQuestion>> {
    // Every query value is sent as a string; page and size are passed through without range
    // checks.
    val params = mapOf(
        "subject" to subjectId,
        "page" to page.toString(),
        "size" to size.toString()
    )
    return signedService.getFaqQuestions(params).k(DataMapper.PAGING_FAQ)
  }

  override fun getFaqAnswer(questionId: String): q_2<FaqAnswer> {
    return al.k_2(signedService.getFaqQuestion(questionId), MappingFunction.FAQ_ANSWER)
  }

  override fun getGeneralFaqAnswer(): q_2<FaqAnswer> {
    return signedService.getOtherFaqQuestions()
      .k(ResponseMapper.faqAnswerMapper)
  }

  override fun getFaqSubjects(): q_2<List<FaqSubject>> {
    // The subjects response is reduced to its paging content before mapping, so callers get a
    // plain list.
    return signedService.getFaqSubjects().i(AppMapper.PAGING_CONTENT)
      .v(ListMapper.FAQ_SUBJECTS).I()
  }
}
