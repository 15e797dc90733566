/*
 * Request body that carries only the text description of a suggestion.
 */
package br.com.dalderia.data.remote.dto

sealed class SuggestionDto {

    data class Request(
        val description: String
    ): SuggestionDto()
}
