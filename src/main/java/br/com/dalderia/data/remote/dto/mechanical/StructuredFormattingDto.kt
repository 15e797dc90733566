/*
 * Holds a JSON object's main_text and secondary_text fields, which Jackson binds to two
 * non-nullable Kotlin strings.
 */
package br.com.dalderia.data.remote.dto.mechanical

import com.fasterxml.jackson.annotation.JsonProperty

sealed class StructuredFormattingDto {
    data class Response(
        @JsonProperty("main_text") val mainText: String,
        @JsonProperty("secondary_text") val secondaryText: String
    ) : StructuredFormattingDto()
}
