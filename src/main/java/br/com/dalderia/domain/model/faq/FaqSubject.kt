/*
 * Describes an FAQ subject; the id defaults to empty when not supplied.
 */
package br.com.dalderia.domain.model.faq

data class FaqSubject(
    val id: String = "",
    val name: String,
    val description: String,
)
