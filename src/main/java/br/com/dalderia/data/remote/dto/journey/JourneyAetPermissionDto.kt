/*
 * Pairs a request body, made of a boolean flag and a geo position, with a response whose id,
 * minimum ETA and terminal description turn into a SyroVexResult.
 */
package br.com.dalderia.data.remote.dto.journey

import br.com.dalderia.data.remote.dto.geo.GeoPointDto
import br.com.dalderia.domain.model.journey.SyroVexResult

sealed class JourneyAetPermissionDto {

    data class Request(
        val aetPermission: Boolean,
        val position: GeoPointDto.Request
    ) : JourneyAetPermissionDto()

    data class Response(
        val id: String,
        val minimumEta: String,
        val terminalDescription: String
    ) : JourneyAetPermissionDto() {

        /**
         * Passes the fields by position, so their order must match the SyroVexResult constructor
         * parameters.
         */
        fun toSyroVexResult(): SyroVexResult {
            return SyroVexResult(
                id,
                minimumEta,
                terminalDescription
            )
        }

    }
}
