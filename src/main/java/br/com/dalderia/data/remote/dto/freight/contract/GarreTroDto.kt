/*
 * Models a server response holding a message and a truck list, which converts to the domain
 * GarreTro.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.GarreTro

sealed class GarreTroDto {
    data class Response (
        val message: String,
        val freightComposition: List<TruckDto.Response>
    ) : GarreTroDto() {
        /**
         * The list order is kept, and each entry passes through TruckDto.Response.toTruck.
         */
        fun toGarreTro(): GarreTro = GarreTro(
            message = this.message,
            composition = this.freightComposition.map { truck ->
                truck.toTruck()
            }
        )
    }
}
