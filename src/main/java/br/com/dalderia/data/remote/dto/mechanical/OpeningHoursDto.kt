/*
 * Reads only the open_now flag from a place's opening-hours JSON object.
 */
package br.com.dalderia.data.remote.dto.mechanical

import com.fasterxml.jackson.annotation.JsonProperty

sealed class OpeningHoursDto {
    data class Response(
        @JsonProperty("open_now")
        val openNow: Boolean
    ) : OpeningHoursDto()
}
