/*
 * Maps a paged JSON reply: Jackson binds next_page_token and a results array of PlaceDto.Response
 * entries.
 */
package br.com.dalderia.data.remote.dto.mechanical

import com.fasterxml.jackson.annotation.JsonProperty

sealed class ResultsDto {
    data class Response(
        @JsonProperty("next_page_token") val nextPageToken: String,
        @JsonProperty("results") val results: List<PlaceDto.Response>
    ) : ResultsDto()
}
