/*
 * Identifies a rating by id, with an optional action that defaults to null.
 */
package br.com.dalderia.domain.model

data class ApplicationRating(
    val id: String,
    val action: RemoteAction? = null
)
