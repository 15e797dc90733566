/*
 * Holds a FAQ subject reply and converts it to the domain FaqSubject, turning the numeric id into
 * its decimal string.
 */
package br.com.dalderia.data.remote.dto.faq

import br.com.dalderia.domain.model.faq.FaqSubject

sealed class FaqSubjectDto {

    data class Response(
        val id: Long,
        val name: String,
        val description: String

    ) : FaqSubjectDto() {

        fun toFaqSubject() = FaqSubject(
            id = id.toString(),
            name = name,
            description = description
        )
    }
}
