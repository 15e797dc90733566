/*
 * Lists an FAQ question by its id, its subject's id and its label.
 */
package br.com.dalderia.domain.model.faq

data class FaqQuestion(
    val id: String,
    val subjectId: String,
    val label: String,
)
