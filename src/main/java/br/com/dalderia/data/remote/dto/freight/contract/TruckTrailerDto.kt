/*
 * Builds the request body for a truck trailer from the domain TruckTrailer, with the trailer type
 * supplied as a separate argument rather than read from the trailer.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.TruckTrailer
import br.com.dalderia.domain.model.freight.TruckTrailerType

sealed class TruckTrailerDto {
    data class Request(
        val plate: String,
        val renavam: String,
        val renavamState: String,
        val model: String,
        val type: String,
        val trailerModel: String,
        val countyPlate: String,
        val capacity: String
    ) : TruckTrailerDto()
}

/**
 * Arguments are positional: compositionType fills model, trailerType.name fills type, model fills
 * trailerModel, and the state passes through renavamStateFormat().
 */
fun TruckTrailer.toTruckTrailerRequest(trailerType: TruckTrailerType): TruckTrailerDto.Request {
    return TruckTrailerDto.Request(
        this.plate,
        this.renavam,
        this.renavamStateFormat(),
        this.compositionType,
        trailerType.name,
        this.model,
        this.countyPlate,
        this.capacity
    )
}
