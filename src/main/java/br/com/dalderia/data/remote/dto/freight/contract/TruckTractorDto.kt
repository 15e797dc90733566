/*
 * Builds the tractor registration request from a TruckTractorForm, nesting its owner request and
 * its trailer requests.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.TruckTractorForm

sealed class TruckTractorDto {
    data class Request (
        val truckPlate: String,
        val renavam: String,
        val countyPlate: String,
        val renavamState: String,
        val truckModel: String,
        val axleCount: Int,
        val tare: Int,
        val owner: TruckOwnerDto.Request,
        val truckTrailers: List<TruckTrailerDto.Request> = emptyList()
    ) : TruckTractorDto()
}

fun TruckTractorForm.toTruckTractorRequest(): TruckTractorDto.Request {
    // The arguments are positional, so they must follow the order of the constructor's parameters.
    return TruckTractorDto.Request(
        this.plateNumber,
        this.renavam,
        this.countyPlate,
        this.renavamStateFormat(),
        this.tractorModel,
        this.axleCount.toIntOrNull() ?: 0,
        this.tare.toIntOrNull() ?: 0,
        this.toTruckOwnerRequest(),
        this.truckTrailers.map { it.unmask().toTruckTrailerRequest(this.trailerType!!) }
    )
}
