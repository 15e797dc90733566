/*
 * Quiz payloads: Response maps id and url positionally into Quiz; Request sends only the answered
 * flag.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.Quiz

sealed class QuizDto {
    data class Response(
        val id : String,
        val url : String
    ) : QuizDto(){
        fun toQuiz() = Quiz(
            id, url
        )
    }

    data class Request(
        val answered : Boolean
    ) : QuizDto()
}
