/*
 * Pairs an FAQ question and its answer with their ids and an optional action.
 */
package br.com.dalderia.domain.model.faq

import br.com.dalderia.domain.model.RemoteAction

data class FaqAnswer(
    val questionId: String,
    val subjectId: String,
    val question: String,
    val answer: String,
    val action: RemoteAction?,
)
