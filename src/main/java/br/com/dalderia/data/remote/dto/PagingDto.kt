/*
 * Wraps one page of content; both totals default to null.
 */
package br.com.dalderia.data.remote.dto

data class PagingDto<T>(
    val content: List<T>,
    val totalPages: Int? = null,
    val totalElements: Int? = null,
)
