/*
 * Maps one FAQ question reply into either a domain answer or a domain question entry, turning
 * numeric ids into strings.
 */
package br.com.dalderia.data.remote.dto.faq

import br.com.dalderia.data.remote.dto.RemoteActionDto
import br.com.dalderia.domain.model.faq.FaqAnswer
import br.com.dalderia.domain.model.faq.FaqQuestion

sealed class FaqQuestionDto {

    data class Response(
        val id: Long,
        val subject: Long?,
        val label: String,
        val answer: String?,
        val action: RemoteActionDto.Response?
    ): FaqQuestionDto() {

        /**
         * Requires a non-null answer, else the !! throws NullPointerException; a missing subject
         * becomes an empty subjectId instead.
         */
        fun toFaqAnswer() = FaqAnswer(
            questionId = id.toString(),
            subjectId = subject?.toString() ?: "",
            question = label,
            answer = answer!!,
            action = action?.toRemoteAction()
        )

        /**
         * Here subject must be non-null or the !! throws, unlike toFaqAnswer, which tolerates it.
         */
        fun toFaqQuestion() = FaqQuestion(
            id = id.toString(),
            subjectId = subject!!.toString(),
            label = label
        )
    }
}
