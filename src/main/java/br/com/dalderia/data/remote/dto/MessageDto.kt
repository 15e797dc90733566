/*
 * Carries one text description, with no mapping to a domain model.
 */
package br.com.dalderia.data.remote.dto

data class MessageDto(
    val description: String
)
